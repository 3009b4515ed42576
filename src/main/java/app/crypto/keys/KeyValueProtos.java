/*
 * Builds the KeyValue descriptor and its accessor table once, at class initialization; static
 * fields initialize top to bottom, so fileDescriptor must stay above the two fields that read it.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Descriptor of KeyValue. The descriptor data (a serialized FileDescriptorProto, syntax proto3) names the message
 * only: the fields' numbers and types are not in the code, so the descriptors and accessor tables list no fields.
 */
public abstract class KeyValueProtos {
  private static final b.b.c.Rb fileDescriptor = b.b.c.Rb.a(
      new String[] {"\"\n\n\010KeyValueb\006proto3"},
      new b.b.c.Rb[0]);
  static final b.b.c.Fb keyValueDescriptor = fileDescriptor.i().get(0);
  static final Mc keyValueFieldAccessorTable = new Mc(keyValueDescriptor, new String[0]);
}
