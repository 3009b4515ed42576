/*
 * Limits carries three int values, timeout, retries and size, read through plain getters, and adds
 * one shared default instance and a parser that uses the private input constructor.
 */
package app.crypto.keys;

/**
 * Limits message, built by LimitsBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class Limits extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<Limits> PARSER = Limits::new;
  private static final Limits DEFAULT_INSTANCE = new Limits();

  int timeout;
  int retries;
  int size;

  private Limits() {
  }

  Limits(b.b.c.tc builder) {
    super(builder);
  }

  /**
   * Chains to the no-argument constructor and assigns none of the three fields itself, so they
   * keep their default of 0 here.
   */
  private Limits(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean ensureInitialized() {
    return alwaysUseFieldBuilders;
  }

  public static Limits getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LimitsBuilder newBuilder(Limits prototype) {
    return new LimitsBuilder().mergeFrom(prototype);
  }

  public int getTimeout() {
    return timeout;
  }

  public int getRetries() {
    return retries;
  }

  public int getSize() {
    return size;
  }
}
