/*
 * Message of flags, an origin Vector and two values, x and y. A parsed Frame keeps every field at
 * its default, and newBuilder merges a prototype into a fresh FrameBuilder through mergeFrame.
 * KeyValue holds a Frame as its params.
 */
package app.crypto.keys;

/**
 * Frame message, built by FrameBuilder.
 * Its fields' wire numbers are not in the code, so PARSER keeps every field it reads as an unknown field.
 */
public final class Frame extends b.b.c.GeneratedMessageV3 {
  public static final b.b.c.Parser<Frame> PARSER = Frame::new;
  private static final Frame DEFAULT_INSTANCE = new Frame();

  int flags_;
  Vector origin_;
  /**
   * Both values start at the shared constant b.b.c.s.a, so getX and getY on a new or parsed
   * instance return that constant.
   */
  b.b.c.s x_ = b.b.c.s.a;
  b.b.c.s y_ = b.b.c.s.a;

  private Frame() {
  }

  Frame(b.b.c.tc builder) {
    super(builder);
  }

  private Frame(b.b.c.v input, b.b.c.fc extensionRegistry) throws b.b.c.Vc {
    this();
    parseUnknownFields(input, extensionRegistry);
  }

  // alwaysUseFieldBuilders, which the builders read through this accessor
  static boolean access$5400() {
    return alwaysUseFieldBuilders;
  }

  public static Frame getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static FrameBuilder newBuilder(Frame prototype) {
    return new FrameBuilder().mergeFrame(prototype);
  }

  public int getFlags() {
    return flags_;
  }

  public boolean hasOrigin() {
    return origin_ != null;
  }

  public Vector getOrigin() {
    return origin_ == null ? Vector.getDefaultInstance() : origin_;
  }

  public b.b.c.s getX() {
    return x_;
  }

  public b.b.c.s getY() {
    return y_;
  }
}
