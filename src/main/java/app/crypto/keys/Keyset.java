/*
 * Keyset keeps one shared default instance; newBuilder creates a KeysetBuilder2, merges the given
 * prototype into it and returns that builder for further calls.
 */
package app.crypto.keys;

/**
 * Keyset message, a field of Vector. None of its own fields appear in the code.
 */
public final class Keyset extends b.b.c.GeneratedMessageV3 {
  private static final Keyset DEFAULT_INSTANCE = new Keyset();

  private Keyset() {
  }

  Keyset(b.b.c.tc builder) {
    super(builder);
  }

  public static Keyset getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeysetBuilder2 newBuilder(Keyset prototype) {
    return new KeysetBuilder2().mergeFrom(prototype);
  }
}
