/*
 * Builds Option messages: mergeFromOption takes a prototype in, n creates the message from the
 * builder, and build adds a check that throws when it fails.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Builder for Option. None of its fields appear in the code, so a merge takes over only the unknown fields.
 */
public final class OptionBuilder extends b.b.c.tc implements OptionOrBuilder {

  OptionBuilder() {
  }

  public OptionBuilder mergeFromOption(Option other) {
    if (other == Option.getDefaultInstance()) return this;
    b_5(other.d);
    k();
    return this;
  }

  @Override
  public Option e() {
    return Option.getDefaultInstance();
  }

  @Override
  protected Mc h() {
    // Reading this field initializes RequestDescriptors on first use, which builds the Request and
    // Option descriptors together.
    Mc table = RequestDescriptors.optionFieldAccessorTable;
    table.a(Option.class, OptionBuilder.class);
    return table;
  }

  @Override
  public Option build() {
    Option result = n();
    if (!result.c()) {
      throw b.b.c.a_2.b(result);
    }
    return result;
  }

  @Override
  public Option n() {
    Option result = new Option(this);
    j();
    return result;
  }
}
