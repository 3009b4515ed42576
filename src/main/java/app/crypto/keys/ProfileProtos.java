/*
 * Builds the Profile and Context descriptors and their accessor tables once at class
 * initialization, both taken by list position from the same file descriptor.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Descriptors of Profile and Context. The descriptor data (a serialized FileDescriptorProto, syntax proto3) names the
 * messages only: the fields' numbers and types are not in the code, so the descriptors and accessor tables list no
 * fields.
 */
public abstract class ProfileProtos {
  /**
   * Must stay first, because the four fields below read it and statics initialize top to bottom.
   */
  private static final b.b.c.Rb fileDescriptor = b.b.c.Rb.a(
      new String[] {"\"\t\n\007Profile\"\t\n\007Contextb\006proto3"},
      new b.b.c.Rb[0]);
  static final b.b.c.Fb profileDescriptor = fileDescriptor.i().get(0);
  static final Mc profileFieldAccessorTable = new Mc(profileDescriptor, new String[0]);
  static final b.b.c.Fb contextDescriptor = fileDescriptor.i().get(1);
  static final Mc contextFieldAccessorTable = new Mc(contextDescriptor, new String[0]);
}
