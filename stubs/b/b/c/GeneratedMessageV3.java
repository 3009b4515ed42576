// Stand-in for com.google.protobuf.GeneratedMessageV3 (protobuf-java 3.11.4), the base of the messages the
// app.crypto.keys builders build; its obfuscated name does not appear in the code. The messages cannot extend the
// real class (their builders are not real builders, see tc), so this keeps what the builders use: the unknown fields
// as the public field d (the builders are not nested in their messages), isInitialized() as c(), the
// alwaysUseFieldBuilders switch, and the reading of a message from a stream into protobuf-java's UnknownFieldSet.
package b.b.c;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public abstract class GeneratedMessageV3 implements ed {

    protected static boolean alwaysUseFieldBuilders = false;

    /** unknownFields */
    public de_2 d;

    protected GeneratedMessageV3() {
        d = de_2.EMPTY;
    }

    protected GeneratedMessageV3(tc builder) {
        d = builder.unknownFields;
    }

    /** isInitialized(): proto3 messages have no required fields. */
    public boolean c() {
        return true;
    }

    /**
     * The field numbers of these messages are not in the code, so a parsed message keeps every field it reads as an
     * unknown field. A failed read throws with the message read so far, as generated parsers do.
     */
    protected final void parseUnknownFields(v input, fc extensionRegistry) throws Vc {
        UnknownFieldSet.Builder fields = UnknownFieldSet.newBuilder();
        try {
            fields.mergeFrom(input.input, extensionRegistry.registry);
        } catch (IOException e) {
            throw new Vc(e, this);
        } finally {
            d = new de_2(fields.build());
        }
    }
}
