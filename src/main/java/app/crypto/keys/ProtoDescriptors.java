/*
 * Builds a file descriptor once from embedded data, then takes two message descriptors and their
 * accessor tables from it.
 */
package app.crypto.keys;

import b.b.c.Mc;

public abstract class ProtoDescriptors {
  private static b.b.c.Rb
    fileDescriptor;
  static {
    // A serialized FileDescriptorProto (proto3) that names the two messages; their fields are not in the code.
    String[] descriptorData = {
      "\"\t\n\007Version\"\007\n\005Valueb\006proto3"
    };
    fileDescriptor =
      b.b.c.Rb.a(descriptorData,
        new b.b.c.Rb[] {
        });
  }
  /**
   * Static initializers run in textual order, so the block above must stay first or
   * getDescriptor() would still be null here.
   */
  static final b.b.c.Fb
    versionDescriptor = (b.b.c.Fb) getDescriptor().i().get(0);
  static final Mc
    versionFieldAccessorTable = new Mc(versionDescriptor, new String[0]);
  static final b.b.c.Fb
    keyValueDescriptor = (b.b.c.Fb) getDescriptor().i().get(1);
  static final Mc
    keyValueFieldAccessorTable = new Mc(keyValueDescriptor, new String[]{"Version", "KeyValue"});

  public static b.b.c.Rb getDescriptor() {
    return fileDescriptor;
  }
}
