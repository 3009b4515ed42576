// Stand-in for com.google.protobuf.Descriptors.FieldDescriptor (protobuf-java 3.11.4) under its obfuscated name
// b.b.c.Pb. The real class is final, so this wraps it; the app.crypto.keys builders only pass it to tc's setField and
// addRepeatedField.
package b.b.c;

import com.google.protobuf.Descriptors;

public final class Pb {

    final Descriptors.FieldDescriptor field;

    Pb(Descriptors.FieldDescriptor field) {
        this.field = field;
    }
}
