/*
 * Immutable value whose state comes from a builder through the package constructor. Parsing fills
 * no named field, so a parsed Config reads kind, size and pageSize as 0, data as b.b.c.s.a, and
 * page and header as their shared defaults. Nested messages fall back to default instances rather
 * than null.
 */
package app.crypto.keys;

/**
 * Config message. ConfigBuilder builds it with kind, size and data, ConfigBuilder3 with pageSize, page and header.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class Config extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<Config> PARSER = Config::new;
  private static final Config DEFAULT_INSTANCE = new Config();

  int kind_;
  int size_;
  /**
   * Starts at the shared constant b.b.c.s.a, so getData on a new or parsed instance returns that
   * constant.
   */
  b.b.c.s data_ = b.b.c.s.a;
  int pageSize_;
  Page page_;
  Header header_;

  private Config() {
  }

  Config(b.b.c.tc builder) {
    super(builder);
  }

  private Config(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through these accessors
  static boolean access$5500() {
    return alwaysUseFieldBuilders;
  }

  static boolean access$5300() {
    return alwaysUseFieldBuilders;
  }

  public static Config getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigBuilder newBuilder(Config prototype) {
    return new ConfigBuilder().mergeConfig(prototype);
  }

  public int getKind() {
    return kind_;
  }

  public int getSize() {
    return size_;
  }

  public b.b.c.s getData() {
    return data_;
  }

  public int getPageSize() {
    return pageSize_;
  }

  public boolean hasPage() {
    return page_ != null;
  }

  /**
   * Returns Page's shared default when unset; check hasPage to tell an unset page from a set one.
   */
  public Page getPage() {
    return page_ == null ? Page.getDefaultInstance() : page_;
  }

  public boolean hasHeader() {
    return header_ != null;
  }

  public Header getHeader() {
    return header_ == null ? Header.getDefaultInstance() : header_;
  }
}
