/*
 * Request holds a count, an Option and a payload behind getters, with a shared default instance
 * and a parser that uses the private input constructor.
 */
package app.crypto.keys;

/**
 * Request message, built by RequestBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class Request extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<Request> PARSER = Request::new;
  private static final Request DEFAULT_INSTANCE = new Request();

  int count_;
  Option option_;
  b.b.c.s payload_ = b.b.c.s.a;

  private Request() {
  }

  Request(b.b.c.tc builder) {
    super(builder);
  }

  private Request(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean access$5300() {
    return alwaysUseFieldBuilders;
  }

  public static Request getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getCount() {
    return count_;
  }

  public boolean hasOption() {
    return option_ != null;
  }

  /**
   * Never null: with option_ unset this returns Option's shared default while hasOption reports
   * false, so use hasOption to tell an unset option from a set one.
   */
  public Option getOption() {
    return option_ == null ? Option.getDefaultInstance() : option_;
  }

  public b.b.c.s getPayload() {
    return payload_;
  }
}
