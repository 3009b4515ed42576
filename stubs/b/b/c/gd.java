// Stand-in for com.google.protobuf.MessageLite.Builder (protobuf-java 3.11.4) under its obfuscated name b.b.c.gd.
package b.b.c;

import java.io.IOException;

public interface gd {

    /** mergeFrom(CodedInputStream, ExtensionRegistryLite) */
    gd a(v input, fc extensionRegistry) throws IOException;
}
