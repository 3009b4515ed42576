/*
 * Message holding one int, flags, read through getFlags; the parsing constructor never assigns it,
 * so a parsed Counter, like the default instance, reports 0.
 */
package app.crypto.keys;

/**
 * Counter message, built by CounterBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class Counter extends b.b.c.GeneratedMessageV3 {
  /**
   * Refers to the private parsing constructor, so every parse yields a new instance and never
   * DEFAULT_INSTANCE.
   */
  public static final b.b.c.Parser<Counter> PARSER = Counter::new;
  private static final Counter DEFAULT_INSTANCE = new Counter();

  int flags_;

  private Counter() {
  }

  Counter(b.b.c.tc builder) {
    super(builder);
  }

  private Counter(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean access$5200() {
    return alwaysUseFieldBuilders;
  }

  public static Counter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getFlags() {
    return flags_;
  }
}
