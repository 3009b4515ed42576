/*
 * Vector ties a Config primary key, a Keyset and an int version together. Its sub-message getters
 * fall back on default instances, and newBuilder returns a KeysetBuilder with the prototype merged
 * in.
 */
package app.crypto.keys;

/**
 * Vector message, built by KeysetBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class Vector extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<Vector> PARSER = Vector::new;
  private static final Vector DEFAULT_INSTANCE = new Vector();

  Config primaryKey;
  Keyset keyset;
  int version;

  private Vector() {
  }

  Vector(b.b.c.tc builder) {
    super(builder);
  }

  private Vector(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean access$5400() {
    return alwaysUseFieldBuilders;
  }

  public static Vector getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeysetBuilder newBuilder(Vector prototype) {
    return new KeysetBuilder().mergeFrom(prototype);
  }

  public boolean hasPrimaryKey() {
    return primaryKey != null;
  }

  /**
   * Same fallback for the primary key: an unset one gives Config's default instance.
   */
  public Config getPrimaryKey() {
    return primaryKey == null ? Config.getDefaultInstance() : primaryKey;
  }

  public boolean hasKeyset() {
    return keyset != null;
  }

  /**
   * Example: a parsed Vector leaves keyset null, so hasKeyset is false and this returns Keyset's
   * shared default rather than null.
   */
  public Keyset getKeyset() {
    return keyset == null ? Keyset.getDefaultInstance() : keyset;
  }

  public int getVersion() {
    return version;
  }
}
