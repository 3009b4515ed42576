/*
 * Produces Header values: build calls n, which makes a Header from this builder and then calls j,
 * and build throws what a_2.b returns when c() on the result is false. h supplies ConfigProtos'
 * header table.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Builder for Header. None of its fields appear in the code, so a merge takes over only the unknown fields.
 */
public final class HeaderBuilder extends b.b.c.tc implements HeaderOrBuilder {

  HeaderBuilder() {
  }

  public HeaderBuilder mergeFrom(Header other) {
    // Identity check, so only the shared default skips the merge.
    if (other == Header.getDefaultInstance()) return this;
    b_5(other.d);
    k();
    return this;
  }

  @Override
  public Header e() {
    return Header.getDefaultInstance();
  }

  @Override
  protected Mc h() {
    Mc table = ConfigProtos.headerFieldAccessorTable;
    table.a(Header.class, HeaderBuilder.class);
    return table;
  }

  @Override
  public Header build() {
    Header result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  @Override
  public Header n() {
    Header result = new Header(this);
    j();
    return result;
  }
}
