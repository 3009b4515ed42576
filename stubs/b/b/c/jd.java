// Stand-in for com.google.protobuf.MessageOrBuilder (protobuf-java 3.11.4) under its obfuscated name b.b.c.jd, with
// the two members the app.crypto.keys builders implement.
package b.b.c;

public interface jd {

    /** getDescriptorForType() */
    Fb b();

    /** getDefaultInstanceForType() */
    ed e();
}
