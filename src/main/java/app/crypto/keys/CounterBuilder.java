/*
 * Collects the single flags value of a Counter and produces Counter instances from it. Input comes
 * through setFlags, through mergeCounter from another Counter, or through mergeFrom, which parses
 * with Counter.PARSER and merges the result. The generic overrides forward to these typed methods.
 * n() copies flags into a new Counter, and build() adds the c() check on top.
 */
package app.crypto.keys;

import b.b.c.Mc;
import b.b.c.Vc;
import b.b.c.dd;
import b.b.c.de_2;
import b.b.c.ed;
import b.b.c.gd;

import java.io.IOException;

public final class CounterBuilder extends b.b.c.tc
    implements CounterOrBuilder {
  /**
   * flags_ starts at 0, which mergeCounter treats as absent: a source with flags 0 never
   * overwrites a value already set here.
   */
  private int flags_ = 0;

  CounterBuilder() {
    initFields();
  }

  private CounterBuilder(b.b.c.uc parent) {
    super(parent);
    initFields();
  }

  private void initFields() {
    Counter.access$5200();
  }

  public CounterBuilder mergeCounter(Counter other) {
    // Merging the default instance, found by identity, changes nothing, not even unknown fields.
    if (other == Counter.getDefaultInstance()) return this;
    if (other.flags_ != 0) {
      setFlags(other.getFlags());
    }
    // The source's unknown fields, taken from its d field, are merged in too.
    this.mergeUnknownFields(other.d);
    k();
    return this;
  }

  public CounterBuilder setField(b.b.c.Pb field, Object value) {
    super.a_9(field, value);
    return this;
  }

  @Override
  public final CounterBuilder a(de_2 unknownFields) {
    super.a_10(unknownFields);
    return this;
  }

  public CounterBuilder mergeFromMessage(ed other) {
    // Counter sources use the typed merge; other messages go to the superclass a_8.
    if (other instanceof Counter) {
      mergeCounter((Counter) other);
      return this;
    }
    super.a_8(other);
    return this;
  }

  public CounterBuilder mergeFrom(
      b.b.c.v input,
      b.b.c.fc extensionRegistry)
      throws IOException {
    Counter parsedMessage = null;
    // On a Vc failure, the partial Counter from e.b() is merged in the finally block before the
    // e.k() exception is thrown, so the builder may hold part of the input afterwards.
    try {
      parsedMessage = Counter.PARSER.a(input, extensionRegistry);
    } catch (Vc e) {
      parsedMessage = (Counter) e.b();
      throw e.k();
    } finally {
      if (parsedMessage != null) {
        mergeCounter(parsedMessage);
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

  public CounterBuilder addRepeatedField(b.b.c.Pb field, Object value) {
    super.b_4(field, value);
    return this;
  }

  public final CounterBuilder mergeUnknownFields(de_2 unknownFields) {
    return (CounterBuilder) super.b_5(unknownFields);
  }

  @Override
  public b.b.c.Fb b() {
    return CounterDescriptors.counterDescriptor;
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
  public Counter build() {
    // n() itself never checks; only build throws, using b.b.c.a_2.b, when result.c() is false.
    Counter result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  public CounterBuilder setFlags(int value) {
    flags_ = value;
    k();
    return this;
  }

  public CounterBuilder cloneBuilder() {
    return (CounterBuilder) super.clone_2();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return cloneBuilder();
  }

  @Override
  public Counter e() {
    return Counter.getDefaultInstance();
  }

  @Override
  protected Mc h() {
    // Counter and CounterBuilder are registered on the shared table from CounterDescriptors on
    // every call.
    Mc accessorTable = CounterDescriptors.counterFieldAccessorTable;
    accessorTable.a(Counter.class, CounterBuilder.class);
    return accessorTable;
  }

  @Override
  public Counter n() {
    Counter result = new Counter(this);
    result.flags_ = flags_;
    j();
    return result;
  }
}
