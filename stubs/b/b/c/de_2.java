// Stand-in for com.google.protobuf.UnknownFieldSet (protobuf-java 3.11.4) under its obfuscated name b.b.c.de_2. The
// real constructor is private, so this wraps it. The app.crypto.keys builders only pass it between messages and
// builders; tc merges it and GeneratedMessageV3 parses it with protobuf-java.
package b.b.c;

import com.google.protobuf.UnknownFieldSet;

public final class de_2 {

    static final de_2 EMPTY = new de_2(UnknownFieldSet.getDefaultInstance());

    final UnknownFieldSet fields;

    de_2(UnknownFieldSet fields) {
        this.fields = fields;
    }
}
