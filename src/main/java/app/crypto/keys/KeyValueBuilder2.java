/*
 * Holds a count and a max-results value and turns them into an app.crypto.keys.KeyValue. Setters,
 * mergeFrom and mergeFromStream write the two int fields, and most base-class overrides forward
 * into those typed methods. n() copies both fields into a new KeyValue, and build() adds a check
 * on that result.
 */
package app.crypto.keys;

import b.b.c.Mc;
import b.b.c.Vc;
import b.b.c.dd;
import b.b.c.de_2;
import b.b.c.ed;
import b.b.c.gd;

import java.io.IOException;

public final class KeyValueBuilder2 extends b.b.c.tc implements KeyValueOrBuilder2 {
  /**
   * Starts at 0, like maxResults_; mergeFrom treats 0 in the other message as nothing to copy.
   */
  private int count_ = 0;

  private int maxResults_;

  KeyValueBuilder2() {
    initFields();
  }

  private KeyValueBuilder2(b.b.c.uc parent) {
    super(parent);
    initFields();
  }

  private void initFields() {
    app.crypto.keys.KeyValue.access$5300();
  }

  /**
   * Returns at once for the default instance and copies only non-zero values. With count_ at 3,
   * merging a count of 0 keeps 3 and merging 7 sets 7; the same holds for maxResults_. Count is
   * read from other.count_ directly, max results through its getter.
   */
  public KeyValueBuilder2 mergeFrom(app.crypto.keys.KeyValue other) {
    if (other == app.crypto.keys.KeyValue.getDefaultInstance()) return this;
    if (other.count_ != 0) {
      setCount(other.getCount());
    }
    if (other.getMaxResults() != 0) {
      setMaxResults(other.getMaxResults());
    }
    mergeUnknownFields(other.d);
    k();
    return this;
  }

  public KeyValueBuilder2 setField(
      b.b.c.Pb field,
      Object value) {
    super.a_9(field, value);
    return this;
  }
  public KeyValueBuilder2 addRepeatedField(
      b.b.c.Pb field,
      Object value) {
    super.b_4(field, value);
    return this;
  }
  /**
   * Must call super.a_10, since the a_10 override further down calls this method and calling a_10
   * here would loop.
   */
  @Override
  public final KeyValueBuilder2 a(
      final de_2 unknownFields) {
    super.a_10(unknownFields);
    return this;
  }
  public final KeyValueBuilder2 mergeUnknownFields(
      final de_2 unknownFields) {
    return (KeyValueBuilder2) super.b_5(unknownFields);
  }
  public KeyValueBuilder2 mergeFromMessage(ed other) {
    if (other instanceof app.crypto.keys.KeyValue) {
      mergeFrom((app.crypto.keys.KeyValue) other);
      return this;
    }
    super.a_8(other);
    return this;
  }
  public KeyValueBuilder2 cloneBuilder() {
    return (KeyValueBuilder2) super.clone_2();
  }
  @Override
  public Object clone() throws CloneNotSupportedException {
    return cloneBuilder();
  }
  /**
   * If parsing throws Vc, the KeyValue cast from e.b() is merged by the finally block before the
   * exception from e.k() leaves, so fields read before the failure still land here.
   */
  public KeyValueBuilder2 mergeFromStream(
      b.b.c.v input,
      b.b.c.fc extensionRegistry)
      throws IOException {
    app.crypto.keys.KeyValue parsedMessage = null;
    try {
      parsedMessage = app.crypto.keys.KeyValue.PARSER.a(input, extensionRegistry);
    } catch (Vc e) {
      parsedMessage = (app.crypto.keys.KeyValue) e.b();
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
    return app.crypto.keys.KeyValueProtos.keyValueDescriptor;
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
    Mc table = app.crypto.keys.KeyValueProtos.keyValueFieldAccessorTable;
    table.a(app.crypto.keys.KeyValue.class, app.crypto.keys.KeyValueBuilder2.class);
    return table;
  }

  @Override
  public app.crypto.keys.KeyValue e() {
    return app.crypto.keys.KeyValue.getDefaultInstance();
  }

  /**
   * Adds a check to n(): if result.c() is false, throws what a_2.b(result) gives.
   */
  @Override
  public app.crypto.keys.KeyValue build() {
    app.crypto.keys.KeyValue result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  /**
   * Copies both ints into a new KeyValue built from this builder, then calls j() before returning
   * it.
   */
  @Override
  public app.crypto.keys.KeyValue n() {
    app.crypto.keys.KeyValue result = new app.crypto.keys.KeyValue(this);
    result.count_ = count_;
    result.maxResults_ = maxResults_;
    j();
    return result;
  }

  public KeyValueBuilder2 setCount(int value) {
    count_ = value;
    k();
    return this;
  }

  public KeyValueBuilder2 setMaxResults(int value) {
    maxResults_ = value;
    k();
    return this;
  }

}
