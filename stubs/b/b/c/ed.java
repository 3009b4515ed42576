// Stand-in for com.google.protobuf.Message (protobuf-java 3.11.4) under its obfuscated name b.b.c.ed. The builders in
// app.crypto.keys use it only as a type: the messages they build implement it.
package b.b.c;

/**
 * Declares no members, unlike protobuf-java's Message.
 */
public interface ed {
}
