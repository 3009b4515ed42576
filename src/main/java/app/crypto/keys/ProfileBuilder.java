/*
 * Holds a timeout, a context and a flags value and turns them into an app.crypto.keys.Profile.
 * setTimeout, setFlags, mergeContext, mergeFrom and mergeFromStream write the fields, and most
 * base-class overrides forward into them. The context is held as context_ while contextBuilder_ is
 * null, and through contextBuilder_ otherwise; n() reads whichever form is in use. build() is n()
 * plus a check on the result.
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

public final class ProfileBuilder extends b.b.c.tc implements ProfileOrBuilder2 {
  private int timeout_;

  /**
   * Null until a context is merged in; read only while contextBuilder_ is null.
   */
  private app.crypto.keys.Context context_;
  private Cd<
      app.crypto.keys.Context, app.crypto.keys.ContextBuilder, app.crypto.keys.ContextOrBuilder> contextBuilder_;

  /**
   * Starts as s.a, which mergeFrom compares against by reference to decide whether other carries
   * flags.
   */
  private b.b.c.s flags_ = b.b.c.s.a;

  ProfileBuilder() {
    initFields();
  }

  private ProfileBuilder(b.b.c.uc parent) {
    super(parent);
    initFields();
  }

  private void initFields() {
    app.crypto.keys.Profile.access$5300();
  }

  /**
   * Returns at once for the default instance. A zero timeout is skipped, so a timeout_ of 30
   * merged with 0 stays 30, and merged with 45 becomes 45. A context is merged only when other has
   * one, and flags are copied unless they are the s.a object.
   */
  public ProfileBuilder mergeFrom(app.crypto.keys.Profile other) {
    if (other == app.crypto.keys.Profile.getDefaultInstance()) return this;
    if (other.getTimeout() != 0) {
      setTimeout(other.getTimeout());
    }
    if (other.hasContext()) {
      mergeContext(other.getContext());
    }
    if (other.getFlags() != b.b.c.s.a) {
      setFlags(other.getFlags());
    }
    mergeUnknownFields(other.d);
    k();
    return this;
  }

  public ProfileBuilder setField(
      b.b.c.Pb field,
      Object value) {
    super.a_9(field, value);
    return this;
  }
  public ProfileBuilder addRepeatedField(
      b.b.c.Pb field,
      Object value) {
    super.b_4(field, value);
    return this;
  }
  /**
   * Calls super.a_10 because the a_10 override below calls this method.
   */
  @Override
  public final ProfileBuilder a(
      final de_2 unknownFields) {
    super.a_10(unknownFields);
    return this;
  }
  public final ProfileBuilder mergeUnknownFields(
      final de_2 unknownFields) {
    return (ProfileBuilder) super.b_5(unknownFields);
  }
  public ProfileBuilder mergeFromMessage(ed other) {
    if (other instanceof app.crypto.keys.Profile) {
      mergeFrom((app.crypto.keys.Profile) other);
      return this;
    }
    super.a_8(other);
    return this;
  }
  public ProfileBuilder cloneBuilder() {
    return (ProfileBuilder) super.clone_2();
  }
  @Override
  public Object clone() throws CloneNotSupportedException {
    return cloneBuilder();
  }
  /**
   * On Vc, the Profile cast from e.b() is merged in the finally block before the exception from
   * e.k() is thrown, so the builder keeps what was read.
   */
  public ProfileBuilder mergeFromStream(
      b.b.c.v input,
      b.b.c.fc extensionRegistry)
      throws IOException {
    app.crypto.keys.Profile parsedMessage = null;
    try {
      parsedMessage = app.crypto.keys.Profile.PARSER.a(input, extensionRegistry);
    } catch (Vc e) {
      parsedMessage = (app.crypto.keys.Profile) e.b();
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
    return app.crypto.keys.ProfileProtos.profileDescriptor;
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
    Mc table = app.crypto.keys.ProfileProtos.profileFieldAccessorTable;
    table.a(app.crypto.keys.Profile.class, app.crypto.keys.ProfileBuilder.class);
    return table;
  }

  @Override
  public app.crypto.keys.Profile e() {
    return app.crypto.keys.Profile.getDefaultInstance();
  }

  /**
   * Throws what a_2.b(result) gives when result.c() is false.
   */
  @Override
  public app.crypto.keys.Profile build() {
    app.crypto.keys.Profile result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  @Override
  public app.crypto.keys.Profile n() {
    app.crypto.keys.Profile result = new app.crypto.keys.Profile(this);
    result.timeout_ = timeout_;
    if (contextBuilder_ == null) {
      result.context_ = context_;
    } else {
      result.context_ = contextBuilder_.b();
    }
    result.flags_ = flags_;
    j();
    return result;
  }

  public ProfileBuilder setTimeout(int value) {
    timeout_ = value;
    k();
    return this;
  }

  public ProfileBuilder setFlags(b.b.c.s value) {
    if (value == null) {
    throw new NullPointerException();
    }
    flags_ = value;
    k();
    return this;
  }

  /**
   * Merges into the existing context instead of replacing it. A null context_ takes value
   * directly; otherwise a ContextBuilder seeded from context_ merges value, and its n() becomes
   * context_. When contextBuilder_ exists, value goes to contextBuilder_.a instead.
   */
  public ProfileBuilder mergeContext(app.crypto.keys.Context value) {
    if (contextBuilder_ == null) {
      if (context_ != null) {
        app.crypto.keys.ContextBuilder merged = app.crypto.keys.Context.newBuilder(context_);
        merged.mergeFrom(value);
        context_ = merged.n();
      } else {
        context_ = value;
      }
      k();
    } else {
      contextBuilder_.a(value);
    }
    return this;
  }

}
