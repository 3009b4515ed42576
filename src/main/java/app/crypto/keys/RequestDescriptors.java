/*
 * Builds the Request and Option descriptors and their accessor tables once, at class
 * initialization, each read by position from one file descriptor; OptionBuilder takes its table
 * from here.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Descriptors of Request and Option. The descriptor data (a serialized FileDescriptorProto, syntax proto3) names the
 * messages only: the fields' numbers and types are not in the code, so the descriptors and accessor tables list no
 * fields.
 */
public abstract class RequestDescriptors {
  /**
   * Declared first because the four fields below read it during the same static initialization.
   */
  private static final b.b.c.Rb fileDescriptor = b.b.c.Rb.a(
      new String[] {"\"\t\n\007Request\"\010\n\006Optionb\006proto3"},
      new b.b.c.Rb[0]);
  static final b.b.c.Fb requestDescriptor = fileDescriptor.i().get(0);
  static final Mc requestFieldAccessorTable = new Mc(requestDescriptor, new String[0]);
  static final b.b.c.Fb optionDescriptor = fileDescriptor.i().get(1);
  static final Mc optionFieldAccessorTable = new Mc(optionDescriptor, new String[0]);
}
