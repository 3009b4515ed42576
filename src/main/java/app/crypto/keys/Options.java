/*
 * Options holds a label, a payload and an int type, read through getters, and adds one shared
 * default instance and a parser that uses the private input constructor.
 */
package app.crypto.keys;

/**
 * Options message, built by OptionsBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class Options extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<Options> PARSER = Options::new;
  private static final Options DEFAULT_INSTANCE = new Options();

  /**
   * Typed Object, but getLabel casts it to String, so only String values may be stored here or the
   * getter throws ClassCastException.
   */
  Object label_ = "";
  b.b.c.s payload_ = b.b.c.s.a;
  int type_;

  private Options() {
  }

  Options(b.b.c.tc builder) {
    super(builder);
  }

  private Options(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean access$5500() {
    return alwaysUseFieldBuilders;
  }

  public static Options getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OptionsBuilder newBuilder(Options prototype) {
    return new OptionsBuilder().mergeFrom(prototype);
  }

  public String getLabel() {
    return (String) label_;
  }

  public b.b.c.s getPayload() {
    return payload_;
  }

  public int getType() {
    return type_;
  }
}
