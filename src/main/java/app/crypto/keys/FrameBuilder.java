/*
 * Collects flags, an origin Vector and two b.b.c.s values x and y, and produces Frame instances.
 * mergeFrame copies the scalar fields from another Frame when they differ from their starting
 * values, while the origin is combined field by field through mergeOrigin instead of replaced.
 * mergeFrom parses with Frame.PARSER and hands the result to mergeFrame. The origin lives either
 * in origin_ or in originBuilder; each origin path checks which one is in use, and n() reads from
 * whichever is present.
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

public final class FrameBuilder extends b.b.c.tc
    implements FrameOrBuilder {
  /**
   * flags_ and origin_ have no initializer, so they start at 0 and null, and a null origin_ means
   * no origin has been set yet.
   */
  private int flags_;
  private Vector origin_;
  /**
   * When non-null, this holder takes over the origin, and mergeOrigin and n() stop consulting
   * origin_.
   */
  private Cd<
      Vector, KeysetBuilder, KeysetOrBuilder> originBuilder;
  private b.b.c.s xData_ = b.b.c.s.a;
  private b.b.c.s yData_ = b.b.c.s.a;

  FrameBuilder() {
    initFields();
  }

  private FrameBuilder(b.b.c.uc parent) {
    super(parent);
    initFields();
  }

  private void initFields() {
    Frame.access$5400();
  }

  public FrameBuilder mergeOrigin(Vector value) {
    if (originBuilder == null) {
      // With an origin already present, the two are combined: a builder seeded from origin_ takes
      // value's fields and n(), without the c() check, yields the merged Vector. Without one,
      // value is stored as given.
      if (origin_ != null) {
        KeysetBuilder merged = Vector.newBuilder(origin_);
        merged.mergeFrom(value);
        value = merged.n();
      }
      origin_ = value;
      k();
    } else {
      originBuilder.a(value);
    }
    return this;
  }

  public FrameBuilder mergeFrame(Frame other) {
    // Merging the default instance, found by identity, is a no-op.
    if (other == Frame.getDefaultInstance()) return this;
    if (other.getFlags() != 0) {
      setFlags(other.getFlags());
    }
    // Only a source that reports an origin touches ours, and then by merging, so origin fields the
    // source leaves unset keep their current values.
    if (other.hasOrigin()) {
      mergeOrigin(other.getOrigin());
    }
    // x and y are compared by reference with b.b.c.s.a, so only a different instance is copied.
    if (other.getX() != b.b.c.s.a) {
      setXData(other.getX());
    }
    if (other.getY() != b.b.c.s.a) {
      setYData(other.getY());
    }
    this.mergeUnknownFields(other.d);
    k();
    return this;
  }

  public FrameBuilder setField(b.b.c.Pb field, Object value) {
    super.a_9(field, value);
    return this;
  }

  @Override
  public final FrameBuilder a(de_2 unknownFields) {
    super.a_10(unknownFields);
    return this;
  }

  public FrameBuilder mergeFromMessage(ed other) {
    if (other instanceof Frame) {
      mergeFrame((Frame) other);
      return this;
    }
    super.a_8(other);
    return this;
  }

  public FrameBuilder mergeFrom(
      b.b.c.v input,
      b.b.c.fc extensionRegistry)
      throws IOException {
    Frame parsedMessage = null;
    try {
      parsedMessage = Frame.PARSER.a(input, extensionRegistry);
    } catch (Vc e) {
      // On a Vc failure, the partial Frame from e.b() is still merged by the finally block before
      // the e.k() exception propagates.
      parsedMessage = (Frame) e.b();
      throw e.k();
    } finally {
      if (parsedMessage != null) {
        mergeFrame(parsedMessage);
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
  public b.b.c.a_2 a_5(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
    mergeFrom(input, extensionRegistry);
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
  public gd a(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
    mergeFrom(input, extensionRegistry);
    return this;
  }

  @Override
  public b.b.c.tc a_10(de_2 unknownFields) {
    return a(unknownFields);
  }

  public FrameBuilder addRepeatedField(b.b.c.Pb field, Object value) {
    super.b_4(field, value);
    return this;
  }

  public final FrameBuilder mergeUnknownFields(de_2 unknownFields) {
    return (FrameBuilder) super.b_5(unknownFields);
  }

  public FrameBuilder setXData(b.b.c.s value) {
    // Null is rejected before xData_ changes; setYData follows the same rule.
    if (value == null) {
    throw new NullPointerException();
  }
    xData_ = value;
    k();
    return this;
  }

  @Override
  public b.b.c.Fb b() {
    return FrameConfigDescriptors.frameDescriptor;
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
  public Frame build() {
    // build throws, using b.b.c.a_2.b, when result.c() is false; n() alone skips that check.
    Frame result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  public FrameBuilder setFlags(int value) {
    flags_ = value;
    k();
    return this;
  }

  public FrameBuilder setYData(b.b.c.s value) {
    if (value == null) {
    throw new NullPointerException();
  }
    yData_ = value;
    k();
    return this;
  }

  public FrameBuilder cloneBuilder() {
    return (FrameBuilder) super.clone_2();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return cloneBuilder();
  }

  @Override
  public Frame e() {
    return Frame.getDefaultInstance();
  }

  @Override
  protected Mc h() {
    Mc accessorTable = FrameConfigDescriptors.frameFieldAccessorTable;
    accessorTable.a(Frame.class, FrameBuilder.class);
    return accessorTable;
  }

  @Override
  public Frame n() {
    Frame result = new Frame(this);
    result.flags_ = flags_;
    // The origin comes from the holder's b() when one exists, otherwise from origin_.
    if (originBuilder == null) {
      result.origin_ = origin_;
    } else {
      result.origin_ = originBuilder.b();
    }
    result.x_ = xData_;
    result.y_ = yData_;
    j();
    return result;
  }
}
