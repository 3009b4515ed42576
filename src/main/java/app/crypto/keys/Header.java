/*
 * Fieldless message with one shared default; Config.getHeader returns it when no header is set,
 * and newBuilder merges a prototype into a fresh HeaderBuilder.
 */
package app.crypto.keys;

/**
 * Header message, a field of Config. None of its own fields appear in the code.
 */
public final class Header extends b.b.c.GeneratedMessageV3 {
  private static final Header DEFAULT_INSTANCE = new Header();

  private Header() {
  }

  Header(b.b.c.tc builder) {
    super(builder);
  }

  public static Header getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static HeaderBuilder newBuilder(Header prototype) {
    return new HeaderBuilder().mergeFrom(prototype);
  }
}
