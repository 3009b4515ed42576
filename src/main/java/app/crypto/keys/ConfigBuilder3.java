/*
 * Collects a page size, a page and a header and turns them into an app.crypto.keys.Config. Values
 * arrive through setPageSize, mergePage, mergeHeader, mergeFrom and mergeFromStream, which parses
 * a Config and hands it to mergeFrom. Most of the base-class overrides forward into these typed
 * methods. Page and header are held as plain values while pageBuilder_ and headerBuilder_ are
 * null, and n() reads from whichever form is in use. build() is n() plus a check on the result.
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

public final class ConfigBuilder3 extends b.b.c.tc implements ConfigOrBuilder2 {
  private int pageSize_;

  private app.crypto.keys.Page page_;
  private Cd<
      app.crypto.keys.Page, app.crypto.keys.PageBuilder, app.crypto.keys.PageOrBuilder> pageBuilder_;

  private app.crypto.keys.Header header_;
  private Cd<
      app.crypto.keys.Header, app.crypto.keys.HeaderBuilder, app.crypto.keys.HeaderOrBuilder> headerBuilder_;

  ConfigBuilder3() {
    initFields();
  }

  private ConfigBuilder3(b.b.c.uc parent) {
    super(parent);
    initFields();
  }

  private void initFields() {
    app.crypto.keys.Config.access$5300();
  }

  /**
   * Merges rather than replaces. With no pageBuilder_, a null page_ takes value as it is.
   * Otherwise a PageBuilder seeded from page_ merges value, and its n() becomes the new page_, so
   * fields of the old page stay unless value sets them. With pageBuilder_ present, value goes to
   * pageBuilder_.a and page_ is left alone.
   */
  public ConfigBuilder3 mergePage(app.crypto.keys.Page value) {
    if (pageBuilder_ == null) {
      if (page_ != null) {
        app.crypto.keys.PageBuilder merged = app.crypto.keys.Page.newBuilder(page_);
        merged.mergeFrom(value);
        page_ = merged.n();
      } else {
        page_ = value;
      }
      k();
    } else {
      pageBuilder_.a(value);
    }
    return this;
  }

  /**
   * Same steps as mergePage, applied to header_ and headerBuilder_.
   */
  public ConfigBuilder3 mergeHeader(app.crypto.keys.Header value) {
    if (headerBuilder_ == null) {
      if (header_ != null) {
        app.crypto.keys.HeaderBuilder merged = app.crypto.keys.Header.newBuilder(header_);
        merged.mergeFrom(value);
        header_ = merged.n();
      } else {
        header_ = value;
      }
      k();
    } else {
      headerBuilder_.a(value);
    }
    return this;
  }

  /**
   * The default instance returns at once, and a zero page size is skipped: with pageSize_ at 50,
   * merging a page size of 0 keeps 50, while 20 sets 20. Page and header are merged, not replaced,
   * and only when other has them.
   */
  public ConfigBuilder3 mergeFrom(app.crypto.keys.Config other) {
    if (other == app.crypto.keys.Config.getDefaultInstance()) return this;
    if (other.getPageSize() != 0) {
      setPageSize(other.getPageSize());
    }
    if (other.hasPage()) {
      mergePage(other.getPage());
    }
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    mergeUnknownFields(other.d);
    k();
    return this;
  }

  public ConfigBuilder3 setField(
      b.b.c.Pb field,
      Object value) {
    super.a_9(field, value);
    return this;
  }
  public ConfigBuilder3 addRepeatedField(
      b.b.c.Pb field,
      Object value) {
    super.b_4(field, value);
    return this;
  }
  /**
   * Calls super.a_10 because the a_10 override below calls this method, so calling a_10 here would
   * recurse without end.
   */
  @Override
  public final ConfigBuilder3 a(
      final de_2 unknownFields) {
    super.a_10(unknownFields);
    return this;
  }
  public final ConfigBuilder3 mergeUnknownFields(
      final de_2 unknownFields) {
    return (ConfigBuilder3) super.b_5(unknownFields);
  }
  public ConfigBuilder3 mergeFromMessage(ed other) {
    if (other instanceof app.crypto.keys.Config) {
      mergeFrom((app.crypto.keys.Config) other);
      return this;
    }
    super.a_8(other);
    return this;
  }
  public ConfigBuilder3 cloneBuilder() {
    return (ConfigBuilder3) super.clone_2();
  }
  @Override
  public Object clone() throws CloneNotSupportedException {
    return cloneBuilder();
  }
  /**
   * On Vc, the Config cast from e.b() is kept and the exception from e.k() is thrown. The finally
   * block merges that Config first, so it lands in this builder even though the call fails.
   */
  public ConfigBuilder3 mergeFromStream(
      b.b.c.v input,
      b.b.c.fc extensionRegistry)
      throws IOException {
    app.crypto.keys.Config parsedMessage = null;
    try {
      parsedMessage = app.crypto.keys.Config.PARSER.a(input, extensionRegistry);
    } catch (Vc e) {
      parsedMessage = (app.crypto.keys.Config) e.b();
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
    return app.crypto.keys.ConfigProtos.configDescriptor;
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
    Mc table = app.crypto.keys.ConfigProtos.configFieldAccessorTable;
    table.a(app.crypto.keys.Config.class, app.crypto.keys.ConfigBuilder3.class);
    return table;
  }

  @Override
  public app.crypto.keys.Config e() {
    return app.crypto.keys.Config.getDefaultInstance();
  }

  /**
   * Unlike n(), refuses a result for which c() returns false by throwing what a_2.b(result) gives.
   */
  @Override
  public app.crypto.keys.Config build() {
    app.crypto.keys.Config result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  @Override
  public app.crypto.keys.Config n() {
    app.crypto.keys.Config result = new app.crypto.keys.Config(this);
    result.pageSize_ = pageSize_;
    if (pageBuilder_ == null) {
      result.page_ = page_;
    } else {
      result.page_ = pageBuilder_.b();
    }
    if (headerBuilder_ == null) {
      result.header_ = header_;
    } else {
      result.header_ = headerBuilder_.b();
    }
    j();
    return result;
  }

  public ConfigBuilder3 setPageSize(int value) {
    pageSize_ = value;
    k();
    return this;
  }

}
