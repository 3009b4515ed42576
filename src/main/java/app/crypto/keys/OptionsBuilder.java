/*
 * Holds a label, a payload and an int type and turns them into an Options message. setPayload and
 * setType write their fields directly. Of the methods here, only mergeFrom changes the label.
 * mergeFromStream parses an Options and hands it to mergeFrom. n() copies all three fields into a
 * new Options, and build() adds a check on the result.
 */
package app.crypto.keys;

import b.b.c.Mc;
import b.b.c.Vc;
import b.b.c.dd;
import b.b.c.de_2;
import b.b.c.ed;
import b.b.c.gd;

import java.io.IOException;

public final class OptionsBuilder extends b.b.c.tc implements OptionsOrBuilder2 {
  /**
   * Typed Object because it takes other.label_ as Options stores it; starts as an empty string.
   */
  private java.lang.Object label_ = "";

  private b.b.c.s payload_ = b.b.c.s.a;

  /**
   * Rejects null with NullPointerException, so a null never reaches payload_ through this method,
   * including when mergeFrom calls it.
   */
  public OptionsBuilder setPayload(b.b.c.s value) {
    if (value == null) {
    throw new NullPointerException();
    }
    payload_ = value;
    k();
    return this;
  }

  private int type_ = 0;

  public OptionsBuilder setType(int value) {
    type_ = value;
    k();
    return this;
  }

  OptionsBuilder() {
    initFields();
  }

  private OptionsBuilder(b.b.c.uc parent) {
    super(parent);
    initFields();
  }

  private void initFields() {
    Options.access$5500();
  }

  /**
   * Returns at once for the default instance. A label is copied only when other's is non-empty, a
   * payload only when it is not the same object as s.a, and a type only when non-zero. With type_
   * at 2, merging type 0 keeps 2 and merging type 5 sets 5.
   */
  public OptionsBuilder mergeFrom(Options other) {
    if (other == Options.getDefaultInstance()) return this;
    if (!other.getLabel().isEmpty()) {
      label_ = other.label_;
      k();
    }
    if (other.getPayload() != b.b.c.s.a) {
      setPayload(other.getPayload());
    }
    if (other.type_ != 0) {
      setType(other.getType());
    }
    mergeUnknownFields(other.d);
    k();
    return this;
  }

  public OptionsBuilder setField(
      b.b.c.Pb field,
      Object value) {
    super.a_9(field, value);
    return this;
  }
  public OptionsBuilder addRepeatedField(
      b.b.c.Pb field,
      Object value) {
    super.b_4(field, value);
    return this;
  }
  /**
   * Calls super.a_10 because the a_10 override below calls back into this method.
   */
  @Override
  public final OptionsBuilder a(
      final de_2 unknownFields) {
    super.a_10(unknownFields);
    return this;
  }
  public final OptionsBuilder mergeUnknownFields(
      final de_2 unknownFields) {
    return (OptionsBuilder) super.b_5(unknownFields);
  }
  public OptionsBuilder mergeFromMessage(ed other) {
    if (other instanceof Options) {
      mergeFrom((Options) other);
      return this;
    }
    super.a_8(other);
    return this;
  }
  public OptionsBuilder cloneBuilder() {
    return (OptionsBuilder) super.clone_2();
  }
  @Override
  public Object clone() throws CloneNotSupportedException {
    return cloneBuilder();
  }
  /**
   * A Vc during parsing still merges the Options cast from e.b() in the finally block before the
   * exception from e.k() propagates.
   */
  public OptionsBuilder mergeFromStream(
      b.b.c.v input,
      b.b.c.fc extensionRegistry)
      throws IOException {
    Options parsedMessage = null;
    try {
      parsedMessage = Options.PARSER.a(input, extensionRegistry);
    } catch (Vc e) {
      parsedMessage = (Options) e.b();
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
    return OptionsProtos.optionsDescriptor;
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
    Mc table = OptionsProtos.optionsFieldAccessorTable;
    table.a(Options.class, OptionsBuilder.class);
    return table;
  }

  @Override
  public Options e() {
    return Options.getDefaultInstance();
  }

  /**
   * Throws what a_2.b(result) gives when result.c() is false.
   */
  @Override
  public Options build() {
    Options result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  @Override
  public Options n() {
    Options result = new Options(this);
    result.label_ = label_;
    result.payload_ = payload_;
    result.type_ = type_;
    j();
    return result;
  }

}
