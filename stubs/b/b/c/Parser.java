// Stand-in for com.google.protobuf.Parser (protobuf-java 3.11.4), the type of the messages' PARSER fields; its
// obfuscated name does not appear in the code. The app.crypto.keys builders call only parsePartialFrom, as a.
package b.b.c;

public interface Parser<M extends GeneratedMessageV3> {

    /** parsePartialFrom(CodedInputStream, ExtensionRegistryLite) */
    M a(v input, fc extensionRegistry) throws Vc;
}
