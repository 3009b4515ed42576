/*
 * Builds a one-message file descriptor when the class loads and exposes that message, at index 0,
 * with an accessor table given no field names, for use inside this package.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Descriptor of Counter. The descriptor data (a serialized FileDescriptorProto, syntax proto3) names the message only:
 * the fields' numbers and types are not in the code, so the descriptors and accessor tables list no fields.
 */
public abstract class CounterDescriptors {
  private static final b.b.c.Rb fileDescriptor = b.b.c.Rb.a(
      new String[] {"\"\t\n\007Counterb\006proto3"},
      new b.b.c.Rb[0]);
  static final b.b.c.Fb counterDescriptor = fileDescriptor.i().get(0);
  static final Mc counterFieldAccessorTable = new Mc(counterDescriptor, new String[0]);
}
