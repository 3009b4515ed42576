/*
 * Message of a version and a nested KeyData; the parsing constructor assigns neither, so a parsed
 * template reads version 0 and hasKeyData false.
 */
package app.crypto.keys;

/**
 * KeyTemplate message, built by KeyTemplateBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class KeyTemplate extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<KeyTemplate> PARSER = KeyTemplate::new;
  private static final KeyTemplate DEFAULT_INSTANCE = new KeyTemplate();

  int version;
  KeyData keyData;

  private KeyTemplate() {
  }

  KeyTemplate(b.b.c.tc builder) {
    super(builder);
  }

  private KeyTemplate(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean access$5200() {
    return alwaysUseFieldBuilders;
  }

  public static KeyTemplate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getVersion() {
    return version;
  }

  public boolean hasKeyData() {
    return keyData != null;
  }

  public KeyData getKeyData() {
    // When unset, returns KeyData's shared default, whose getTypeUrl gives "" and whose getValue
    // gives Options' default, so chained reads through these getters meet no null.
    return keyData == null ? KeyData.getDefaultInstance() : keyData;
  }
}
