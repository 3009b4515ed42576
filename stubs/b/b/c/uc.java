// Stand-in for com.google.protobuf.GeneratedMessageV3.BuilderParent (protobuf-java 3.11.4) under its obfuscated name
// b.b.c.uc: what a nested field builder tells when it changes.
package b.b.c;

public interface uc {

    void markDirty();
}
