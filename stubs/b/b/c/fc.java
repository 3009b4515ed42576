// Stand-in for com.google.protobuf.ExtensionRegistryLite (protobuf-java 3.11.4) under its obfuscated name b.b.c.fc.
// The real constructor is package-private, so this wraps it; the app.crypto.keys builders only hand it to their
// parsers.
package b.b.c;

import com.google.protobuf.ExtensionRegistryLite;

public final class fc {

    final ExtensionRegistryLite registry;

    fc(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
