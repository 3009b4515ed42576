// Stand-in for com.google.protobuf.ByteString (protobuf-java 3.11.4) under its obfuscated name b.b.c.s. ByteString
// cannot be subclassed outside its package, so this wraps it. The app.crypto.keys builders use only s.a, the empty
// ByteString, which they also compare field values with by reference.
package b.b.c;

import com.google.protobuf.ByteString;

/**
 * equals is identity here; ByteString's equals compares contents.
 */
public final class s {

    /** ByteString.EMPTY */
    public static final s a = new s(ByteString.EMPTY);

    final ByteString bytes;

    private s(ByteString bytes) {
        this.bytes = bytes;
    }
}
