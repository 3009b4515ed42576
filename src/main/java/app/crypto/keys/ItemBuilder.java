/*
 * Produces Item values: build calls n, which makes an Item from this builder and then calls j, and
 * build throws what a_2.b returns when c() on the result is false. It has no merge method; h
 * supplies ItemListDescriptors' Item table.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Builder for Item, named by ItemListBuilder as the builder of its items.
 */
public final class ItemBuilder extends b.b.c.tc implements ItemOrBuilder {

  ItemBuilder() {
  }

  @Override
  public Item e() {
    return Item.getDefaultInstance();
  }

  @Override
  protected Mc h() {
    Mc table = ItemListDescriptors.itemFieldAccessorTable;
    table.a(Item.class, ItemBuilder.class);
    return table;
  }

  @Override
  public Item build() {
    Item result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  @Override
  public Item n() {
    Item result = new Item(this);
    j();
    return result;
  }
}
