/*
 * Builds a descriptor once in the static initializer, takes two message descriptors from it by
 * position, and builds a field accessor for each from the listed field names.
 */
package app.crypto.keys;

import b.b.c.Mc;

public abstract class KeyProtos {
    private static b.b.c.Rb descriptor;
    static final b.b.c.Fb keyData;
    static final Mc keyDataFieldAccessor;
    static final b.b.c.Fb keyFormat;
    static final Mc keyFormatFieldAccessor;

    public static b.b.c.Rb getDescriptor() {
        return KeyProtos.descriptor;
    }

    static {
        KeyProtos.descriptor = b.b.c.Rb.a(new String[]{""}, new b.b.c.Rb[0]);
        // Positions 0 and 1 tie each constant to the order of the messages inside the descriptor.
        keyData = (b.b.c.Fb)getDescriptor().i().get(0);
        keyDataFieldAccessor = new Mc(KeyProtos.keyData, new String[]{"KeySize", "Version"});
        keyFormat = (b.b.c.Fb)getDescriptor().i().get(1);
        keyFormatFieldAccessor = new Mc(KeyProtos.keyFormat, new String[]{"Version", "KeyValue"});
    }
}
