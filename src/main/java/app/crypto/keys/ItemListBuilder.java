/*
 * Collects a label and a list of Item messages and produces ItemList instances. The list is held
 * either directly in items_, with bit 0x1 of bitField_ recording whether it is a private ArrayList
 * this builder may modify, or inside itemsBuilder once getItemsFieldBuilder has created it, after
 * which items_ is null. mergeItemList, mergeFrom via ItemList.PARSER, and n() each check which
 * form is active. n() freezes a privately owned list so the built message can share it without
 * copying.
 */
package app.crypto.keys;

import b.b.c.Bd;
import b.b.c.Mc;
import b.b.c.Vc;
import b.b.c.dd;
import b.b.c.de_2;
import b.b.c.ed;
import b.b.c.gd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends b.b.c.tc
    implements ItemListOrBuilder {
  /**
   * Bit 0x1 set means items_ is a private ArrayList. When it is clear, the list may be shared with
   * another ItemList or be the immutable empty list, and it must be copied before any write.
   */
  private int bitField_;
  private Bd<
      Item, ItemBuilder, ItemOrBuilder> itemsBuilder;
  private Object label_ = "";
  private List<Item> items_ =
    Collections.emptyList();

  ItemListBuilder() {
    maybeForceBuilders();
  }

  private ItemListBuilder(b.b.c.uc parent) {
    super(parent);
    maybeForceBuilders();
  }

  /**
   * The list is copied once and the bit set, so later calls do no copying until n() or a merge
   * clears the bit again.
   */
  private void ensureItemsMutable() {
    if (!((bitField_ & 0x00000001) == 0x00000001)) {
      items_ = new ArrayList<Item>(items_);
      bitField_ |= 0x00000001;
     }
  }

  // Hands the item list over to a field builder on first use.
  private Bd<
      Item, ItemBuilder, ItemOrBuilder> getItemsFieldBuilder() {
    if (itemsBuilder == null) {
      itemsBuilder = new Bd<
          Item, ItemBuilder, ItemOrBuilder>(
              items_,
              ((bitField_ & 0x00000001) == 0x00000001),
              g(),
              i());
      // From here on the list belongs to itemsBuilder; items_ stays null, so code reading items_
      // must first check that itemsBuilder is null.
      items_ = null;
    }
    return itemsBuilder;
  }

  private void maybeForceBuilders() {
    // When ItemList.access$5400() returns true, both constructors create the holder right away.
    if (ItemList.access$5400()) {
      getItemsFieldBuilder();
    }
  }

  public ItemListBuilder mergeItemList(ItemList other) {
    if (other == ItemList.getDefaultInstance()) return this;
    // An empty label in the source never replaces ours; a non-empty one is taken from the source's
    // label_ field as stored.
    if (!other.getLabel().isEmpty()) {
      label_ = other.label_;
      k();
    }
    if (itemsBuilder == null) {
      if (!other.items_.isEmpty()) {
        // Example: with our list empty and the source holding [A, B], items_ simply points at the
        // source's list and the bit is cleared, so the first later write copies it through
        // ensureItemsMutable rather than altering the source's list.
        if (items_.isEmpty()) {
          items_ = other.items_;
          bitField_ = (bitField_ & ~0x00000001);
        } else {
          // When both lists have items, ours is made private first, then the source's items are
          // appended after our own.
          ensureItemsMutable();
          items_.addAll(other.items_);
        }
        k();
      }
    } else {
      if (!other.items_.isEmpty()) {
        // When itemsBuilder.d() is true, the holder is dropped after c() and the source's list is
        // adopted as in the direct case; a new holder is created only if ItemList.access$5500()
        // returns true.
        if (itemsBuilder.d()) {
          itemsBuilder.c();
          itemsBuilder = null;
          items_ = other.items_;
          bitField_ = (bitField_ & ~0x00000001);
          itemsBuilder = 
            ItemList.access$5500()
               ? getItemsFieldBuilder() : null;
        } else {
          itemsBuilder.a(other.items_);
        }
      }
    }
    this.mergeUnknownFields(other.d);
    k();
    return this;
  }

  public ItemListBuilder setField(b.b.c.Pb field, Object value) {
    super.a_9(field, value);
    return this;
  }

  @Override
  public final ItemListBuilder a(de_2 unknownFields) {
    super.a_10(unknownFields);
    return this;
  }

  public ItemListBuilder mergeFromMessage(ed other) {
    if (other instanceof ItemList) {
      mergeItemList((ItemList) other);
      return this;
    }
    super.a_8(other);
    return this;
  }

  public ItemListBuilder mergeFrom(
      b.b.c.v input,
      b.b.c.fc extensionRegistry)
      throws IOException {
    ItemList parsedMessage = null;
    try {
      parsedMessage = ItemList.PARSER.a(input, extensionRegistry);
    } catch (Vc e) {
      parsedMessage = (ItemList) e.b();
      throw e.k();
    } finally {
      if (parsedMessage != null) {
        mergeItemList(parsedMessage);
      }
    }
    return this;
  }

  public ItemListBuilder setLabel(
      String value) {
    // Null is rejected with NullPointerException before label_ changes.
    if (value == null) {
    throw new NullPointerException();
  }
    label_ = value;
    k();
    return this;
  }

  @Override
  public b.b.c.a_2 a_8(ed other) {
    mergeFromMessage(other);
    return this;
  }

  @Override
  public b.b.c.a_2 a_5(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public dd a(b.b.c.Pb field, Object value) {
    return setField(field, value);
  }

  @Override
  public dd a(ed other) {
    mergeFromMessage(other);
    return this;
  }

  @Override
  public gd a(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public b.b.c.tc a_10(de_2 unknownFields) {
    return a(unknownFields);
  }

  public ItemListBuilder addRepeatedField(b.b.c.Pb field, Object value) {
    super.b_4(field, value);
    return this;
  }

  public final ItemListBuilder mergeUnknownFields(de_2 unknownFields) {
    return (ItemListBuilder) super.b_5(unknownFields);
  }

  @Override
  public b.b.c.Fb b() {
    return ItemListDescriptors.itemListDescriptor;
  }

  @Override
  public b.b.c.a_2 b(de_2 unknownFields) {
    return mergeUnknownFields(unknownFields);
  }

  @Override
  public dd b(b.b.c.Pb field, Object value) {
    return addRepeatedField(field, value);
  }

  @Override
  public ItemList build() {
    // build throws, using b.b.c.a_2.b, when result.c() is false; n() alone does not check.
    ItemList result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  public ItemListBuilder cloneBuilder() {
    return (ItemListBuilder) super.clone_2();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return cloneBuilder();
  }

  @Override
  public ItemList e() {
    return ItemList.getDefaultInstance();
  }

  @Override
  protected Mc h() {
    Mc accessorTable = ItemListDescriptors.itemListFieldAccessorTable;
    accessorTable.a(ItemList.class, ItemListBuilder.class);
    return accessorTable;
  }

  @Override
  public ItemList n() {
    ItemList result = new ItemList(this);
    int from_bitField_ = bitField_;
    result.label_ = label_;
    // Example: with the bit set and items_ holding [A], the list is wrapped unmodifiable and the
    // bit cleared; a later merge of [B] then copies it to a new ArrayList before appending, so the
    // built ItemList keeps [A].
    if (itemsBuilder == null) {
      if (((bitField_ & 0x00000001) == 0x00000001)) {
        items_ = Collections.unmodifiableList(items_);
        bitField_ = (bitField_ & ~0x00000001);
      }
      result.items_ = items_;
    } else {
      result.items_ = itemsBuilder.b();
    }
    j();
    return result;
  }
}
