/*
 * Builds one file descriptor when the class loads, from embedded data with no dependencies, then
 * takes its message descriptors by position and pairs each with an accessor table given no field
 * names.
 */
package app.crypto.keys;

import b.b.c.Mc;

/**
 * Descriptors of Config, Limits, Page and Header. The descriptor data (a serialized FileDescriptorProto, syntax
 * proto3) names the messages only: the fields' numbers and types are not in the code, so the descriptors and accessor
 * tables list no fields.
 */
public abstract class ConfigProtos {
  private static final b.b.c.Rb fileDescriptor = b.b.c.Rb.a(
      new String[] {"\"\010\n\006Config\"\010\n\006Limits\"\006\n\004Page\"\010\n\006Headerb\006proto3"},
      new b.b.c.Rb[0]);
  /**
   * Positions 0 to 3 follow the order of messages in the descriptor data; changing that order
   * would attach each table to the wrong message. HeaderBuilder reads the table at position 3.
   */
  static final b.b.c.Fb configDescriptor = fileDescriptor.i().get(0);
  static final Mc configFieldAccessorTable = new Mc(configDescriptor, new String[0]);
  static final b.b.c.Fb limitsDescriptor = fileDescriptor.i().get(1);
  static final Mc limitsFieldAccessorTable = new Mc(limitsDescriptor, new String[0]);
  static final b.b.c.Fb pageDescriptor = fileDescriptor.i().get(2);
  static final Mc pageFieldAccessorTable = new Mc(pageDescriptor, new String[0]);
  static final b.b.c.Fb headerDescriptor = fileDescriptor.i().get(3);
  static final Mc headerFieldAccessorTable = new Mc(headerDescriptor, new String[0]);
}
