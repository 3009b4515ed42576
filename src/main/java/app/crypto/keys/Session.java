/*
 * Session holds a page size, a Limits sub-message and two payloads, token and signature. It adds a
 * shared default instance, a parser that uses the private input constructor, and a newBuilder that
 * starts a SessionBuilder.
 */
package app.crypto.keys;

/**
 * Session message, built by SessionBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class Session extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<Session> PARSER = Session::new;
  private static final Session DEFAULT_INSTANCE = new Session();

  int pageSize_;
  Limits sessionInfo_;
  b.b.c.s token_ = b.b.c.s.a;
  b.b.c.s signature_ = b.b.c.s.a;

  private Session() {
  }

  Session(b.b.c.tc builder) {
    super(builder);
  }

  /**
   * Assigns no field, so after this constructor pageSize_ is 0 and sessionInfo_ is null.
   */
  private Session(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean access$5400() {
    return alwaysUseFieldBuilders;
  }

  public static Session getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SessionBuilder newBuilder(Session prototype) {
    return new SessionBuilder().mergeFrom(prototype);
  }

  public int getPageSize() {
    return pageSize_;
  }

  public boolean hasSessionInfo() {
    return sessionInfo_ != null;
  }

  /**
   * Falls back on the Limits default when unset, so getSessionInfo().getTimeout() yields 0 instead
   * of throwing NullPointerException.
   */
  public Limits getSessionInfo() {
    return sessionInfo_ == null ? Limits.getDefaultInstance() : sessionInfo_;
  }

  public b.b.c.s getToken() {
    return token_;
  }

  public b.b.c.s getSignature() {
    return signature_;
  }
}
