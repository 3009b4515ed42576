/*
 * Message with a label and a list of Items; the parsing constructor fills neither, so a parsed
 * ItemList has the label "" and an empty list.
 */
package app.crypto.keys;

import java.util.Collections;
import java.util.List;

/**
 * ItemList message, built by ItemListBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class ItemList extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<ItemList> PARSER = ItemList::new;
  private static final ItemList DEFAULT_INSTANCE = new ItemList();

  /**
   * Typed as Object but read through a String cast in getLabel, so only Strings may be stored
   * here.
   */
  Object label_ = "";
  /**
   * Starts as the shared immutable empty list from Collections, so it must be replaced, not added
   * to.
   */
  List<Item> items_ = Collections.emptyList();

  private ItemList() {
  }

  ItemList(b.b.c.tc builder) {
    super(builder);
  }

  private ItemList(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through these accessors
  static boolean access$5400() {
    return alwaysUseFieldBuilders;
  }

  static boolean access$5500() {
    return alwaysUseFieldBuilders;
  }

  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getLabel() {
    return (String) label_;
  }
}
