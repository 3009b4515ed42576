// Stand-in for com.google.protobuf.CodedInputStream (protobuf-java 3.11.4) under its obfuscated name b.b.c.v. The
// real class cannot be subclassed, so this wraps it; the app.crypto.keys builders only hand it to their parsers.
package b.b.c;

import com.google.protobuf.CodedInputStream;

public final class v {

    final CodedInputStream input;

    v(CodedInputStream input) {
        this.input = input;
    }
}
