/*
 * Holds a page size, session info, a token and a signature and turns them into a Session.
 * setPageSize, setToken, setSignature, mergeSessionInfo, mergeFrom and mergeFromStream write the
 * fields, and most base-class overrides forward into them. Session info is a Limits, held as
 * sessionInfo_ while sessionInfoBuilder_ is null and through that field otherwise; n() reads
 * whichever form is in use. build() is n() plus a check on the result.
 */
package app.crypto.keys;

import b.b.c.Cd;
import b.b.c.Mc;
import b.b.c.Vc;
import b.b.c.dd;
import b.b.c.de_2;
import b.b.c.ed;
import b.b.c.gd;

import java.io.IOException;

public final class SessionBuilder extends b.b.c.tc implements SessionOrBuilder {
  private int pageSize_;

  private Limits sessionInfo_;
  private Cd<
      Limits, LimitsBuilder, LimitsOrBuilder> sessionInfoBuilder_;

  /**
   * token_ and signature_ both start as s.a; mergeFrom treats that exact object in other as
   * nothing to copy.
   */
  private b.b.c.s token_ = b.b.c.s.a;

  private b.b.c.s signature_ = b.b.c.s.a;

  SessionBuilder() {
    initFields();
  }

  private SessionBuilder(b.b.c.uc parent) {
    super(parent);
    initFields();
  }

  private void initFields() {
    Session.access$5400();
  }

  /**
   * Merges rather than replaces. A null sessionInfo_ takes value as it is; otherwise a
   * LimitsBuilder seeded from sessionInfo_ merges value, and its n() becomes sessionInfo_. With
   * sessionInfoBuilder_ present, value goes to sessionInfoBuilder_.a and sessionInfo_ is left
   * alone.
   */
  public SessionBuilder mergeSessionInfo(Limits value) {
    if (sessionInfoBuilder_ == null) {
      if (sessionInfo_ != null) {
        LimitsBuilder merged = Limits.newBuilder(sessionInfo_);
        merged.mergeFrom(value);
        sessionInfo_ = merged.n();
      } else {
        sessionInfo_ = value;
      }
      k();
    } else {
      sessionInfoBuilder_.a(value);
    }
    return this;
  }

  /**
   * Returns at once for the default instance. A zero page size is skipped, so a pageSize_ of 25
   * merged with 0 stays 25, and merged with 10 becomes 10. Session info is merged only if present,
   * and token and signature are copied unless they are the s.a object.
   */
  public SessionBuilder mergeFrom(Session other) {
    if (other == Session.getDefaultInstance()) return this;
    if (other.getPageSize() != 0) {
      setPageSize(other.getPageSize());
    }
    if (other.hasSessionInfo()) {
      mergeSessionInfo(other.getSessionInfo());
    }
    if (other.getToken() != b.b.c.s.a) {
      setToken(other.getToken());
    }
    if (other.getSignature() != b.b.c.s.a) {
      setSignature(other.getSignature());
    }
    mergeUnknownFields(other.d);
    k();
    return this;
  }

  public SessionBuilder setField(
      b.b.c.Pb field,
      Object value) {
    super.a_9(field, value);
    return this;
  }
  public SessionBuilder addRepeatedField(
      b.b.c.Pb field,
      Object value) {
    super.b_4(field, value);
    return this;
  }
  /**
   * Calls super.a_10 because the a_10 override below calls this method.
   */
  @Override
  public final SessionBuilder a(
      final de_2 unknownFields) {
    super.a_10(unknownFields);
    return this;
  }
  public final SessionBuilder mergeUnknownFields(
      final de_2 unknownFields) {
    return (SessionBuilder) super.b_5(unknownFields);
  }
  public SessionBuilder mergeFromMessage(ed other) {
    if (other instanceof Session) {
      mergeFrom((Session) other);
      return this;
    }
    super.a_8(other);
    return this;
  }
  public SessionBuilder cloneBuilder() {
    return (SessionBuilder) super.clone_2();
  }
  @Override
  public Object clone() throws CloneNotSupportedException {
    return cloneBuilder();
  }
  /**
   * On Vc, the Session cast from e.b() is merged in the finally block before the exception from
   * e.k() is thrown.
   */
  public SessionBuilder mergeFromStream(
      b.b.c.v input,
      b.b.c.fc extensionRegistry)
      throws IOException {
    Session parsedMessage = null;
    try {
      parsedMessage = Session.PARSER.a(input, extensionRegistry);
    } catch (Vc e) {
      parsedMessage = (Session) e.b();
      throw e.k();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  @Override
  public b.b.c.a_2 a_8(ed other) {
    mergeFromMessage(other);
    return this;
  }
  @Override
  public b.b.c.a_2 a_5(
      b.b.c.v input,
      b.b.c.fc extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }
  @Override
  public dd a(b.b.c.Pb field, Object value) {
    return setField(field, value);
  }
  @Override
  public dd a(ed other) {
    mergeFromMessage(other);
    return this;
  }
  @Override
  public gd a(
      b.b.c.v input,
      b.b.c.fc extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }
  @Override
  public b.b.c.tc a_10(de_2 unknownFields) {
    return a(unknownFields);
  }
  @Override
  public b.b.c.Fb b() {
    return SessionProtos.sessionDescriptor;
  }
  @Override
  public b.b.c.a_2 b(de_2 unknownFields) {
    return mergeUnknownFields(unknownFields);
  }
  @Override
  public dd b(b.b.c.Pb field, Object value) {
    return addRepeatedField(field, value);
  }

  @Override
  protected Mc h() {
    Mc table = SessionProtos.sessionFieldAccessorTable;
    table.a(Session.class, SessionBuilder.class);
    return table;
  }

  @Override
  public Session e() {
    return Session.getDefaultInstance();
  }

  /**
   * Throws what a_2.b(result) gives when result.c() is false.
   */
  @Override
  public Session build() {
    Session result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  @Override
  public Session n() {
    Session result = new Session(this);
    result.pageSize_ = pageSize_;
    if (sessionInfoBuilder_ == null) {
      result.sessionInfo_ = sessionInfo_;
    } else {
      result.sessionInfo_ = sessionInfoBuilder_.b();
    }
    result.token_ = token_;
    result.signature_ = signature_;
    j();
    return result;
  }

  public SessionBuilder setPageSize(int value) {
    pageSize_ = value;
    k();
    return this;
  }

  /**
   * Refuses null with NullPointerException; mergeFrom reaches token_ only through this setter, and
   * setSignature follows the same rule for signature_.
   */
  public SessionBuilder setToken(b.b.c.s value) {
    if (value == null) {
    throw new NullPointerException();
    }
    token_ = value;
    k();
    return this;
  }

  public SessionBuilder setSignature(b.b.c.s value) {
    if (value == null) {
    throw new NullPointerException();
    }
    signature_ = value;
    k();
    return this;
  }

}
