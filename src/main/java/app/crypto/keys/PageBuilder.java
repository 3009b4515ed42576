/*
 * Builds Page messages: mergeFrom takes a prototype in, n makes the message from the builder, and
 * build adds a check that can throw.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Builder for Page. None of its fields appear in the code, so a merge takes over only the unknown fields.
 */
public final class PageBuilder extends b.b.c.tc implements PageOrBuilder {

  PageBuilder() {
  }

  public PageBuilder mergeFrom(Page other) {
    if (other == Page.getDefaultInstance()) return this;
    b_5(other.d);
    k();
    return this;
  }

  @Override
  public Page e() {
    return Page.getDefaultInstance();
  }

  @Override
  protected Mc h() {
    // Reading this static field initializes ConfigProtos on first use, and the same table object
    // serves every PageBuilder.
    Mc table = ConfigProtos.pageFieldAccessorTable;
    table.a(Page.class, PageBuilder.class);
    return table;
  }

  @Override
  public Page build() {
    Page result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  @Override
  public Page n() {
    Page result = new Page(this);
    j();
    return result;
  }
}
