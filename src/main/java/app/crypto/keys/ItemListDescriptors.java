/*
 * Builds a two-message file descriptor when the class loads, with ItemList at position 0 and Item
 * at position 1, each paired with an accessor table given no field names; ItemBuilder reads
 * itemFieldAccessorTable.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Descriptors of ItemList and Item. The descriptor data (a serialized FileDescriptorProto, syntax proto3) names the
 * messages only: the fields' numbers and types are not in the code, so the descriptors and accessor tables list no
 * fields.
 */
public abstract class ItemListDescriptors {
  private static final b.b.c.Rb fileDescriptor = b.b.c.Rb.a(
      new String[] {"\"\n\n\010ItemList\"\006\n\004Itemb\006proto3"},
      new b.b.c.Rb[0]);
  static final b.b.c.Fb itemListDescriptor = fileDescriptor.i().get(0);
  static final Mc itemListFieldAccessorTable = new Mc(itemListDescriptor, new String[0]);
  static final b.b.c.Fb itemDescriptor = fileDescriptor.i().get(1);
  static final Mc itemFieldAccessorTable = new Mc(itemDescriptor, new String[0]);
}
