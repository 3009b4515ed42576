/*
 * Option keeps one shared default instance, which Request.getOption falls back on; newBuilder
 * starts an OptionBuilder with the prototype merged in.
 */
package app.crypto.keys;

/**
 * Option message, a field of Request. None of its own fields appear in the code.
 */
public final class Option extends b.b.c.GeneratedMessageV3 {
  private static final Option DEFAULT_INSTANCE = new Option();

  private Option() {
  }

  Option(b.b.c.tc builder) {
    super(builder);
  }

  public static Option getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static OptionBuilder newBuilder(Option prototype) {
    return new OptionBuilder().mergeFromOption(prototype);
  }
}
