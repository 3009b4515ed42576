// Stand-in for com.google.protobuf.Message.Builder (protobuf-java 3.11.4) under its obfuscated name b.b.c.dd, with
// the members the app.crypto.keys builders implement.
package b.b.c;

public interface dd extends gd, jd {

    /** setField(FieldDescriptor, Object) */
    dd a(Pb field, Object value);

    /** addRepeatedField(FieldDescriptor, Object) */
    dd b(Pb field, Object value);

    /** mergeFrom(Message) */
    dd a(ed other);

    /** setUnknownFields(UnknownFieldSet) */
    dd a(de_2 unknownFields);

    ed build();

    /** buildPartial() */
    ed n();
}
