/*
 * PageOptions carries an int count and a payload behind getters, with one shared default instance
 * and a parser that uses the private input constructor.
 */
package app.crypto.keys;

/**
 * PageOptions message, built by PageOptionsBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class PageOptions extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<PageOptions> PARSER = PageOptions::new;
  private static final PageOptions DEFAULT_INSTANCE = new PageOptions();

  int count;
  b.b.c.s payload = b.b.c.s.a;

  private PageOptions() {
  }

  PageOptions(b.b.c.tc builder) {
    super(builder);
  }

  /**
   * Assigns neither count nor payload, so after this constructor they keep their initial values,
   * count being 0.
   */
  private PageOptions(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean ensureInitialized() {
    return alwaysUseFieldBuilders;
  }

  public static PageOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getCount() {
    return count;
  }

  public b.b.c.s getPayload() {
    return payload;
  }
}
