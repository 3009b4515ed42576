/*
 * Fieldless message with one shared default instance and no parser or newBuilder of its own;
 * ItemBuilder creates its instances.
 */
package app.crypto.keys;

/**
 * Item message, a field of ItemList. None of its own fields appear in the code.
 */
public final class Item extends b.b.c.GeneratedMessageV3 {
  private static final Item DEFAULT_INSTANCE = new Item();

  private Item() {
  }

  Item(b.b.c.tc builder) {
    super(builder);
  }

  public static Item getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
