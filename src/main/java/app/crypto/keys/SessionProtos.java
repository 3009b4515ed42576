/*
 * Builds the Session descriptor and its accessor table once at class initialization;
 * fileDescriptor is declared first because the other two fields read it while initializing.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Descriptor of Session. The descriptor data (a serialized FileDescriptorProto, syntax proto3) names the message only:
 * the fields' numbers and types are not in the code, so the descriptors and accessor tables list no fields.
 */
public abstract class SessionProtos {
  private static final b.b.c.Rb fileDescriptor = b.b.c.Rb.a(
      new String[] {"\"\t\n\007Sessionb\006proto3"},
      new b.b.c.Rb[0]);
  static final b.b.c.Fb sessionDescriptor = fileDescriptor.i().get(0);
  static final Mc sessionFieldAccessorTable = new Mc(sessionDescriptor, new String[0]);
}
