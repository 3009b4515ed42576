/*
 * Collects the kind, size and data values of a Config and turns them into Config instances. Values
 * arrive through the typed setters, through mergeConfig from another Config, or through mergeFrom,
 * which parses input with Config.PARSER and merges the parsed message. The generic overrides lower
 * down forward to these typed methods. n() copies the current fields into a new Config, and
 * build() also rejects the result when its c() check fails.
 */
package app.crypto.keys;

import b.b.c.Mc;
import b.b.c.Vc;
import b.b.c.dd;
import b.b.c.de_2;
import b.b.c.ed;
import b.b.c.gd;

import java.io.IOException;

public final class ConfigBuilder extends b.b.c.tc
    implements ConfigOrBuilder {
  /**
   * kind_ and size_ start at 0 and data_ at b.b.c.s.a; mergeConfig treats exactly these starting
   * values as absent and does not copy them over.
   */
  private int kind_ = 0;
  private int size_ = 0;
  private b.b.c.s data_ = b.b.c.s.a;

  ConfigBuilder() {
    initFields();
  }

  private ConfigBuilder(b.b.c.uc parent) {
    super(parent);
    initFields();
  }

  private void initFields() {
    Config.access$5500();
  }

  public ConfigBuilder mergeConfig(Config other) {
    // Merging the shared default instance, found by identity, changes nothing, not even unknown
    // fields.
    if (other == Config.getDefaultInstance()) return this;
    // Each field is copied only when it differs from its starting value, so merging a source whose
    // kind is 0 into a builder whose kind is 5 leaves 5 in place.
    if (other.kind_ != 0) {
      setKind(other.getKind());
    }
    if (other.size_ != 0) {
      setSize(other.getSize());
    }
    // data is compared by reference with b.b.c.s.a, not by content.
    if (other.getData() != b.b.c.s.a) {
      setData(other.getData());
    }
    // The source's unknown fields, held in its d field, are merged as well, before the final k()
    // call.
    this.mergeUnknownFields(other.d);
    k();
    return this;
  }

  public ConfigBuilder setField(b.b.c.Pb field, Object value) {
    super.a_9(field, value);
    return this;
  }

  @Override
  public final ConfigBuilder a(de_2 unknownFields) {
    super.a_10(unknownFields);
    return this;
  }

  /**
   * Config sources take the typed field-by-field merge; any other message goes to the superclass
   * a_8.
   */
  public ConfigBuilder mergeFromMessage(ed other) {
    if (other instanceof Config) {
      mergeConfig((Config) other);
      return this;
    }
    super.a_8(other);
    return this;
  }

  public ConfigBuilder mergeFrom(
      b.b.c.v input,
      b.b.c.fc extensionRegistry)
      throws IOException {
    Config parsedMessage = null;
    // If parsing fails with Vc, the partly read message from e.b() is still merged by the finally
    // block before the exception from e.k() propagates, so a failed parse can leave some fields
    // already changed.
    try {
      parsedMessage = Config.PARSER.a(input, extensionRegistry);
    } catch (Vc e) {
      parsedMessage = (Config) e.b();
      throw e.k();
    } finally {
      if (parsedMessage != null) {
        mergeConfig(parsedMessage);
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

  /**
   * This routes through a, which calls the superclass a_10 directly rather than this override.
   */
  @Override
  public b.b.c.tc a_10(de_2 unknownFields) {
    return a(unknownFields);
  }

  public ConfigBuilder addRepeatedField(b.b.c.Pb field, Object value) {
    super.b_4(field, value);
    return this;
  }

  public final ConfigBuilder mergeUnknownFields(de_2 unknownFields) {
    return (ConfigBuilder) super.b_5(unknownFields);
  }

  public ConfigBuilder setData(b.b.c.s value) {
    // Null is rejected with NullPointerException before any state changes.
    if (value == null) {
    throw new NullPointerException();
  }
    data_ = value;
    k();
    return this;
  }

  @Override
  public b.b.c.Fb b() {
    return FrameConfigDescriptors.configDescriptor;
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
  public Config build() {
    // n() does no checking of its own; only build throws, using what b.b.c.a_2.b returns, when
    // result.c() is false.
    Config result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  /**
   * Any int is accepted, but a 0 set here will not carry over if the built Config is later merged
   * into another builder, since mergeConfig skips zeros.
   */
  public ConfigBuilder setKind(int value) {
    kind_ = value;
    k();
    return this;
  }

  public ConfigBuilder cloneBuilder() {
    return (ConfigBuilder) super.clone_2();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return cloneBuilder();
  }

  public ConfigBuilder setSize(int value) {
    size_ = value;
    k();
    return this;
  }

  @Override
  public Config e() {
    return Config.getDefaultInstance();
  }

  @Override
  protected Mc h() {
    // The shared accessor table from FrameConfigDescriptors is given the Config and ConfigBuilder
    // classes on every call before being returned.
    Mc accessorTable = FrameConfigDescriptors.configFieldAccessorTable;
    accessorTable.a(Config.class, ConfigBuilder.class);
    return accessorTable;
  }

  @Override
  public Config n() {
    Config result = new Config(this);
    result.kind_ = kind_;
    result.size_ = size_;
    result.data_ = data_;
    j();
    return result;
  }
}
