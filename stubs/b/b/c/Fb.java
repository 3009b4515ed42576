// Stand-in for com.google.protobuf.Descriptors.Descriptor (protobuf-java 3.11.4) under its obfuscated name b.b.c.Fb.
// The real class is final, so this wraps it.
package b.b.c;

import com.google.protobuf.Descriptors;

public final class Fb {

    final Descriptors.Descriptor descriptor;

    Fb(Descriptors.Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
