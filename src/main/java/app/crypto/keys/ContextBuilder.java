/*
 * Produces Context values: build calls n, which makes a Context from this builder and then calls
 * j, and build throws what a_2.b returns when c() on the result is false. h supplies
 * ProfileProtos' Context table.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Builder for Context. None of its fields appear in the code, so a merge takes over only the unknown fields.
 */
public final class ContextBuilder extends b.b.c.tc implements ContextOrBuilder {

  ContextBuilder() {
  }

  public ContextBuilder mergeFrom(Context other) {
    // The check is by identity, so only the shared default skips the merge steps.
    if (other == Context.getDefaultInstance()) return this;
    b_5(other.d);
    k();
    return this;
  }

  @Override
  public Context e() {
    return Context.getDefaultInstance();
  }

  @Override
  protected Mc h() {
    Mc table = ProfileProtos.contextFieldAccessorTable;
    table.a(Context.class, ContextBuilder.class);
    return table;
  }

  @Override
  public Context build() {
    Context result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  @Override
  public Context n() {
    Context result = new Context(this);
    j();
    return result;
  }
}
