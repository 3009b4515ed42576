/*
 * Builds a five-message file descriptor when the class loads and pairs each message, by position 0
 * to 4, with an accessor table given no field names. Its Config descriptor is a separate object
 * from the one in ConfigProtos, because each class builds its own file descriptor.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Descriptors of Config, Frame, KeyValue, Vector and Keyset. The descriptor data (a serialized FileDescriptorProto,
 * syntax proto3) names the messages only: the fields' numbers and types are not in the code, so the descriptors and
 * accessor tables list no fields.
 */
public abstract class FrameConfigDescriptors {
  private static final b.b.c.Rb fileDescriptor = b.b.c.Rb.a(
      new String[] {"\"\010\n\006Config\"\007\n\005Frame\"\n\n\010KeyValue\"\010\n\006Vector\"\010\n\006Keysetb\006proto3"},
      new b.b.c.Rb[0]);
  /**
   * Each index must match the message's position in the descriptor data; the last three tables end
   * in FieldAccessor, not FieldAccessorTable.
   */
  static final b.b.c.Fb configDescriptor = fileDescriptor.i().get(0);
  static final Mc configFieldAccessorTable = new Mc(configDescriptor, new String[0]);
  static final b.b.c.Fb frameDescriptor = fileDescriptor.i().get(1);
  static final Mc frameFieldAccessorTable = new Mc(frameDescriptor, new String[0]);
  static final b.b.c.Fb keyValueDescriptor = fileDescriptor.i().get(2);
  static final Mc keyValueFieldAccessor = new Mc(keyValueDescriptor, new String[0]);
  static final b.b.c.Fb vectorDescriptor = fileDescriptor.i().get(3);
  static final Mc vectorFieldAccessor = new Mc(vectorDescriptor, new String[0]);
  static final b.b.c.Fb keysetDescriptor = fileDescriptor.i().get(4);
  static final Mc keysetFieldAccessor = new Mc(keysetDescriptor, new String[0]);
}
