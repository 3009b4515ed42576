/*
 * Fieldless message with one shared default instance; newBuilder creates a ContextBuilder and
 * merges the prototype into it, so passing the default gives an untouched builder.
 */
package app.crypto.keys;

/**
 * Context message, a field of Profile. None of its own fields appear in the code.
 */
public final class Context extends b.b.c.GeneratedMessageV3 {
  private static final Context DEFAULT_INSTANCE = new Context();

  private Context() {
  }

  Context(b.b.c.tc builder) {
    super(builder);
  }

  public static Context getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ContextBuilder newBuilder(Context prototype) {
    return new ContextBuilder().mergeFrom(prototype);
  }
}
