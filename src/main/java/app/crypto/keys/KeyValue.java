/*
 * One message class serving two builders: KeyValueBuilder sets version, params and value, and
 * KeyValueBuilder2 sets count and maxResults. A parsed instance leaves all five at their defaults.
 * newBuilder returns a KeyValueBuilder2, not a KeyValueBuilder.
 */
package app.crypto.keys;

/**
 * KeyValue message. KeyValueBuilder builds it with version, params and value, KeyValueBuilder2 with count and
 * maxResults.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class KeyValue extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<KeyValue> PARSER = KeyValue::new;
  private static final KeyValue DEFAULT_INSTANCE = new KeyValue();

  int version;
  Frame params;
  /**
   * Starts at the shared constant b.b.c.s.a, so getValue on a new or parsed instance returns that
   * constant.
   */
  b.b.c.s value = b.b.c.s.a;
  int count_;
  int maxResults_;

  private KeyValue() {
  }

  KeyValue(b.b.c.tc builder) {
    super(builder);
  }

  private KeyValue(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean access$5300() {
    return alwaysUseFieldBuilders;
  }

  public static KeyValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyValueBuilder2 newBuilder(KeyValue prototype) {
    return new KeyValueBuilder2().mergeFrom(prototype);
  }

  public int getVersion() {
    return version;
  }

  public boolean hasParams() {
    return params != null;
  }

  public Frame getParams() {
    // Unset params fall back to Frame's shared default, so getParams().getOrigin() still reaches
    // Vector's default rather than null.
    return params == null ? Frame.getDefaultInstance() : params;
  }

  public b.b.c.s getValue() {
    return value;
  }

  public int getCount() {
    return count_;
  }

  public int getMaxResults() {
    return maxResults_;
  }
}
