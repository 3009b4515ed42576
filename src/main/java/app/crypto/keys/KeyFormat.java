/*
 * Message with one int, keySize; the parsing constructor never assigns it, so a parsed KeyFormat
 * and the default instance both report 0. PARSER refers to that private constructor, so each parse
 * builds a new instance.
 */
package app.crypto.keys;

/**
 * KeyFormat message, built by KeyFormatBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class KeyFormat extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<KeyFormat> PARSER = KeyFormat::new;
  private static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();

  int keySize;

  private KeyFormat() {
  }

  KeyFormat(b.b.c.tc builder) {
    super(builder);
  }

  private KeyFormat(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean access$5100() {
    return alwaysUseFieldBuilders;
  }

  public static KeyFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getKeySize() {
    return keySize;
  }
}
