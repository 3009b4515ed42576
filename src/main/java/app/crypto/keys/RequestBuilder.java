/*
 * Collects a count, an Option and a payload of type b.b.c.s, and produces Request instances.
 * mergeRequest copies count and payload from another Request when they differ from their starting
 * values, and combines the option field by field through mergeOption. mergeFrom parses with
 * Request.PARSER and passes the result to mergeRequest. The option lives either in option_ or in
 * optionBuilder, and mergeOption and n() each check which is in use.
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

public final class RequestBuilder extends b.b.c.tc
    implements RequestOrBuilder {
  /**
   * count_ and option_ have no initializer, so they start at 0 and null, and a null option_ means
   * no option has been set.
   */
  private int count_;
  private Option option_;
  /**
   * When non-null, this holder owns the option, and option_ is no longer read by mergeOption or
   * n().
   */
  private Cd<
      Option, OptionBuilder, OptionOrBuilder> optionBuilder;
  private b.b.c.s payload_ = b.b.c.s.a;

  RequestBuilder() {
    initFields();
  }

  private RequestBuilder(b.b.c.uc parent) {
    super(parent);
    initFields();
  }

  private void initFields() {
    Request.access$5300();
  }

  public RequestBuilder mergeRequest(Request other) {
    // Merging the default instance, found by identity, changes nothing.
    if (other == Request.getDefaultInstance()) return this;
    if (other.getCount() != 0) {
      setCount(other.getCount());
    }
    // The option is merged only when the source reports one, so option fields the source leaves
    // unset keep their current values.
    if (other.hasOption()) {
      mergeOption(other.getOption());
    }
    // payload is compared by reference with b.b.c.s.a, not by content.
    if (other.getPayload() != b.b.c.s.a) {
      setPayload(other.getPayload());
    }
    this.mergeUnknownFields(other.d);
    k();
    return this;
  }

  public RequestBuilder mergeOption(Option value) {
    if (optionBuilder == null) {
      // With an existing option, a builder seeded from option_ takes value's fields and n(),
      // without the c() check, produces the combined Option. Otherwise value is stored as given.
      if (option_ != null) {
        OptionBuilder merged = Option.newBuilder(option_);
        merged.mergeFromOption(value);
        value = merged.n();
      }
      option_ = value;
      k();
    } else {
      optionBuilder.a(value);
    }
    return this;
  }

  public RequestBuilder setField(b.b.c.Pb field, Object value) {
    super.a_9(field, value);
    return this;
  }

  @Override
  public final RequestBuilder a(de_2 unknownFields) {
    super.a_10(unknownFields);
    return this;
  }

  public RequestBuilder mergeFromMessage(ed other) {
    if (other instanceof Request) {
      mergeRequest((Request) other);
      return this;
    }
    super.a_8(other);
    return this;
  }

  public RequestBuilder mergeFrom(
      b.b.c.v input,
      b.b.c.fc extensionRegistry)
      throws IOException {
    Request parsedMessage = null;
    try {
      parsedMessage = Request.PARSER.a(input, extensionRegistry);
    } catch (Vc e) {
      // On a Vc failure, the partial Request from e.b() is merged by the finally block before the
      // e.k() exception propagates, so some fields may already be changed.
      parsedMessage = (Request) e.b();
      throw e.k();
    } finally {
      if (parsedMessage != null) {
        mergeRequest(parsedMessage);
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

  public RequestBuilder addRepeatedField(b.b.c.Pb field, Object value) {
    super.b_4(field, value);
    return this;
  }

  public final RequestBuilder mergeUnknownFields(de_2 unknownFields) {
    return (RequestBuilder) super.b_5(unknownFields);
  }

  public RequestBuilder setPayload(b.b.c.s value) {
    // Null is rejected with NullPointerException before payload_ changes.
    if (value == null) {
    throw new NullPointerException();
  }
    payload_ = value;
    k();
    return this;
  }

  @Override
  public b.b.c.Fb b() {
    return RequestDescriptors.requestDescriptor;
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
  public Request build() {
    Request result = n();
    // build throws, using b.b.c.a_2.b, when result.c() is false; n() alone does not check.
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  /**
   * Any int is accepted, but a 0 set here is skipped if the built Request is later merged into
   * another builder.
   */
  public RequestBuilder setCount(int value) {
    count_ = value;
    k();
    return this;
  }

  public RequestBuilder cloneBuilder() {
    return (RequestBuilder) super.clone_2();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return cloneBuilder();
  }

  @Override
  public Request e() {
    return Request.getDefaultInstance();
  }

  @Override
  protected Mc h() {
    Mc accessorTable = RequestDescriptors.requestFieldAccessorTable;
    accessorTable.a(Request.class, RequestBuilder.class);
    return accessorTable;
  }

  @Override
  public Request n() {
    Request result = new Request(this);
    result.count_ = count_;
    // The option comes from the holder's b() when one exists, otherwise from option_.
    if (optionBuilder == null) {
      result.option_ = option_;
    } else {
      result.option_ = optionBuilder.b();
    }
    result.payload_ = payload_;
    j();
    return result;
  }
}
