/*
 * Profile is a flat message of plain values plus two sub-messages, header and context. Their
 * getters fall back on the Session and Context default instances, so they never return null, and
 * hasHeader and hasContext show whether one was set. Two static accessors expose the same flag.
 */
package app.crypto.keys;

/**
 * Profile message. ConfigBuilder2 builds it with seq, a Session header and six values, ProfileBuilder with
 * timeout, context and flags.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class Profile extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<Profile> PARSER = Profile::new;
  private static final Profile DEFAULT_INSTANCE = new Profile();

  int seq;
  Session header;
  b.b.c.s key = b.b.c.s.a;
  b.b.c.s value = b.b.c.s.a;
  b.b.c.s label = b.b.c.s.a;
  b.b.c.s tag = b.b.c.s.a;
  b.b.c.s extra = b.b.c.s.a;
  b.b.c.s note = b.b.c.s.a;
  int timeout_;
  Context context_;
  b.b.c.s flags_ = b.b.c.s.a;

  private Profile() {
  }

  Profile(b.b.c.tc builder) {
    super(builder);
  }

  /**
   * Assigns none of the fields, so after this constructor seq and timeout_ are 0 and header and
   * context_ are null.
   */
  private Profile(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through these accessors
  static boolean ensureInitialized() {
    return alwaysUseFieldBuilders;
  }

  static boolean access$5300() {
    return alwaysUseFieldBuilders;
  }

  public static Profile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getSeq() {
    return seq;
  }

  public boolean hasHeader() {
    return header != null;
  }

  /**
   * Example: with header unset, hasHeader is false and this returns the Session default, whose
   * getPageSize is 0, so callers need no null check.
   */
  public Session getHeader() {
    return header == null ? Session.getDefaultInstance() : header;
  }

  public b.b.c.s getKey() {
    return key;
  }

  public b.b.c.s getValue() {
    return value;
  }

  public b.b.c.s getLabel() {
    return label;
  }

  public b.b.c.s getTag() {
    return tag;
  }

  public b.b.c.s getExtra() {
    return extra;
  }

  public b.b.c.s getNote() {
    return note;
  }

  public int getTimeout() {
    return timeout_;
  }

  public boolean hasContext() {
    return context_ != null;
  }

  public Context getContext() {
    return context_ == null ? Context.getDefaultInstance() : context_;
  }

  public b.b.c.s getFlags() {
    return flags_;
  }
}
