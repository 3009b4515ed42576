/*
 * Builds a two-message file descriptor when the class loads, with KeyData at position 0 and
 * KeyTemplate at position 1, each paired with an accessor table given no field names, for use
 * within this package.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Descriptors of KeyData and KeyTemplate. The descriptor data (a serialized FileDescriptorProto, syntax proto3) names
 * the messages only: the fields' numbers and types are not in the code, so the descriptors and accessor tables list no
 * fields.
 */
public abstract class KeyDescriptors {
  private static final b.b.c.Rb fileDescriptor = b.b.c.Rb.a(
      new String[] {"\"\t\n\007KeyData\"\r\n\013KeyTemplateb\006proto3"},
      new b.b.c.Rb[0]);
  static final b.b.c.Fb keyDataDescriptor = fileDescriptor.i().get(0);
  static final Mc keyDataFieldAccessor = new Mc(keyDataDescriptor, new String[0]);
  static final b.b.c.Fb keyTemplateDescriptor = fileDescriptor.i().get(1);
  static final Mc keyTemplateFieldAccessor = new Mc(keyTemplateDescriptor, new String[0]);
}
