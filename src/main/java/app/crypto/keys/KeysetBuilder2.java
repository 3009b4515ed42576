/*
 * Builds Keyset messages: mergeFrom takes a prototype in, n creates the message from the builder's
 * current state, and build does the same and then runs a check on the result that can throw.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Builder for Keyset. None of its fields appear in the code, so a merge takes over only the unknown fields.
 */
public final class KeysetBuilder2 extends b.b.c.tc implements KeysetOrBuilder2 {

  KeysetBuilder2() {
  }

  public KeysetBuilder2 mergeFrom(Keyset other) {
    // This is an identity test, so merging the shared default instance returns at once and changes
    // nothing.
    if (other == Keyset.getDefaultInstance()) return this;
    b_5(other.d);
    k();
    return this;
  }

  @Override
  public Keyset e() {
    return Keyset.getDefaultInstance();
  }

  @Override
  protected Mc h() {
    Mc table = FrameConfigDescriptors.keysetFieldAccessor;
    table.a(Keyset.class, KeysetBuilder2.class);
    return table;
  }

  @Override
  public Keyset build() {
    Keyset result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  @Override
  public Keyset n() {
    Keyset result = new Keyset(this);
    j();
    return result;
  }
}
