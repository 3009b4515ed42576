/*
 * Page keeps one shared default instance; newBuilder starts a PageBuilder and merges the prototype
 * into it.
 */
package app.crypto.keys;

/**
 * Page message, a field of Config. None of its own fields appear in the code.
 */
public final class Page extends b.b.c.GeneratedMessageV3 {
  private static final Page DEFAULT_INSTANCE = new Page();

  private Page() {
  }

  Page(b.b.c.tc builder) {
    super(builder);
  }

  public static Page getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PageBuilder newBuilder(Page prototype) {
    return new PageBuilder().mergeFrom(prototype);
  }
}
