/*
 * Message of a type URL and an Options value; a parsed KeyData keeps typeUrl "" and no value, so
 * getValue returns Options' shared default. newBuilder merges a prototype into a fresh
 * KeyDataBuilder, and KeyTemplate nests a KeyData.
 */
package app.crypto.keys;

/**
 * KeyData message, built by KeyDataBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class KeyData extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<KeyData> PARSER = KeyData::new;
  private static final KeyData DEFAULT_INSTANCE = new KeyData();

  /**
   * Declared as Object and cast to String by getTypeUrl, so only Strings may be stored here.
   */
  Object typeUrl = "";
  Options value;

  private KeyData() {
  }

  KeyData(b.b.c.tc builder) {
    super(builder);
  }

  private KeyData(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean access$5300() {
    return alwaysUseFieldBuilders;
  }

  public static KeyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyDataBuilder newBuilder(KeyData prototype) {
    return new KeyDataBuilder().mergeFrom(prototype);
  }

  public String getTypeUrl() {
    return (String) typeUrl;
  }

  public boolean hasValue() {
    return value != null;
  }

  public Options getValue() {
    return value == null ? Options.getDefaultInstance() : value;
  }
}
