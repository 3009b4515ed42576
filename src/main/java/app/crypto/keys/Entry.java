/*
 * Message joining a version, a nested KeyValue and a payload; the parsing constructor sets none of
 * them, so a parsed Entry reads version 0, payload b.b.c.s.a and the default KeyValue.
 */
package app.crypto.keys;

/**
 * Entry message, built by EntryBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class Entry extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<Entry> PARSER = Entry::new;
  private static final Entry DEFAULT_INSTANCE = new Entry();

  int version;
  KeyValue entry;
  b.b.c.s payload = b.b.c.s.a;

  private Entry() {
  }

  Entry(b.b.c.tc builder) {
    super(builder);
  }

  private Entry(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean ensureInitialized() {
    return alwaysUseFieldBuilders;
  }

  public static Entry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getVersion() {
    return version;
  }

  public boolean hasEntry() {
    return entry != null;
  }

  /**
   * Falls back to KeyValue's shared default when unset, so chained reads such as
   * getEntry().getVersion() return 0 instead of throwing.
   */
  public KeyValue getEntry() {
    return entry == null ? KeyValue.getDefaultInstance() : entry;
  }

  public b.b.c.s getPayload() {
    return payload;
  }
}
