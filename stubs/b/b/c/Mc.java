// Stand-in for com.google.protobuf.GeneratedMessageV3.FieldAccessorTable (protobuf-java 3.11.4) under its obfuscated
// name b.b.c.Mc. The real class is final, so this wraps it and hands both members on to it.
package b.b.c;

import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

public final class Mc {

    final Fb descriptor;
    private final FieldAccessorTable table;

    public Mc(Fb descriptor, String[] camelCaseNames) {
        this.descriptor = descriptor;
        this.table = new FieldAccessorTable(descriptor.descriptor, camelCaseNames);
    }

    /**
     * ensureFieldAccessorsInitialized(Class, Class). The real table looks up an accessor per descriptor field by
     * reflection; the classes are passed on as they are.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Mc a(Class messageClass, Class builderClass) {
        table.ensureFieldAccessorsInitialized(messageClass, builderClass);
        return this;
    }
}
