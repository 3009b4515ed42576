// Stand-in for com.google.protobuf.AbstractMessage.Builder (protobuf-java 3.11.4) under its obfuscated name
// b.b.c.a_2. The app.crypto.keys builders cannot extend the real class (see tc), so this keeps the members they call:
// mergeFrom(Message) as a_8 (and under its real name, which two builders call), mergeFrom(CodedInputStream,
// ExtensionRegistryLite) as a_5, mergeUnknownFields as b, and the static newUninitializedMessageException as b.
package b.b.c;

import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;

public abstract class a_2 implements dd {

    /**
     * mergeFrom(Message). The real builder refuses a message of another type and otherwise merges field by field
     * through the descriptor; the descriptors of these messages list no fields, so that leaves the unknown fields.
     */
    public a_2 a_8(ed other) {
        // Compares the message's class with the default instance's class, where protobuf-java
        // compares descriptors, so a message of the right class always merges, whatever its
        // descriptor.
        if (other.getClass() != e().getClass()) {
            throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
        }
        return b(((GeneratedMessageV3) other).d);
    }

    public a_2 mergeFrom(ed other) {
        return a_8(other);
    }

    /**
     * mergeFrom(CodedInputStream, ExtensionRegistryLite). The descriptors of these messages list no fields, so the real
     * reflective merge keeps every field it reads as an unknown field.
     */
    public a_2 a_5(v input, fc extensionRegistry) throws IOException {
        return b(new de_2(UnknownFieldSet.newBuilder().mergeFrom(input.input, extensionRegistry.registry).build()));
    }

    /** mergeUnknownFields(UnknownFieldSet) */
    public abstract a_2 b(de_2 unknownFields);

    @Override
    public dd a(ed other) {
        return a_8(other);
    }

    @Override
    public gd a(v input, fc extensionRegistry) throws IOException {
        return a_5(input, extensionRegistry);
    }

    /**
     * newUninitializedMessageException(Message). The exception names the missing required fields; proto3 messages
     * have none.
     */
    public static UninitializedMessageException b(ed message) {
        return new UninitializedMessageException(Collections.<String>emptyList());
    }
}
