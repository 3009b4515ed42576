/*
 * Value carries an int count and a data payload behind getters, with a shared default instance and
 * a parser that uses the private input constructor.
 */
package app.crypto.keys;

/**
 * Value message, built by ValueBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class Value extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<Value> PARSER = Value::new;
  private static final Value DEFAULT_INSTANCE = new Value();

  int count;
  b.b.c.s data = b.b.c.s.a;

  private Value() {
  }

  Value(b.b.c.tc builder) {
    super(builder);
  }

  /**
   * Assigns neither field, so after this constructor count is 0 and data keeps its initial value.
   */
  private Value(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean ensureInitialized() {
    return alwaysUseFieldBuilders;
  }

  public static Value getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getCount() {
    return count;
  }

  public b.b.c.s getData() {
    return data;
  }
}
