/*
 * Accumulates a type URL and a nested Options value and turns them into a KeyData. Input arrives
 * through setField, by merging another message, or by parsing a stream. The typed merge paths all
 * end in mergeFrom(KeyData), which copies only the fields that are set. The nested value lives
 * either in the plain value field or, once valueBuilder is non-null, in that child builder, and
 * both n and mergeValue check which one is active. n snapshots the fields into a new KeyData, and
 * build calls n and then applies the result's c() check.
 */
package app.crypto.keys;

import b.b.c.Cd;
import b.b.c.Mc;
import b.b.c.Vc;
import b.b.c.dd;
import b.b.c.de_2;
import b.b.c.ed;
import b.b.c.gd;

import java.io.IOException;

public final class KeyDataBuilder extends b.b.c.tc implements KeyDataOrBuilder {
    /**
     * Held as Object and started at the empty string by both constructors; n hands this reference
     * to the KeyData unchanged.
     */
    private Object typeUrl;
    /**
     * When non-null, this child builder holds the nested value, and n and mergeValue ignore the
     * plain value field.
     */
    private Cd<Options, OptionsBuilder, OptionsOrBuilder> valueBuilder;

    private Options value;

    KeyDataBuilder() {
        this.typeUrl = "";
        this.initFields();
    }

    private KeyDataBuilder(b.b.c.uc parent) {
        super(parent);
        this.typeUrl = "";
        this.initFields();
    }

    private void initFields() {
        KeyData.access$5300();
    }

    @Override
    public final KeyDataBuilder a(de_2 unknownFields) {
        super.a_10(unknownFields);
        return this;
    }

    /**
     * A KeyData goes through the typed field-by-field merge; any other message type falls back to
     * the superclass's generic a_8 merge.
     */
    public KeyDataBuilder mergeFromMessage(ed other) {
        if(other instanceof KeyData) {
            this.mergeFrom((KeyData)other);
            return this;
        }
        super.a_8(other);
        return this;
    }

    // Merges whatever was read, also when parsing stopped partway.
    public KeyDataBuilder mergeFromStream(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
        KeyData partial = null;
        KeyData parsed;
        try {
            try {
                parsed = KeyData.PARSER.a(input, extensionRegistry);
            }
            catch(Vc parseError) {
                // The parse error carries the message decoded before the failure; it is kept so
                // the outer handler can merge it before the error propagates.
                partial = (KeyData)parseError.b();
                throw parseError.k();
            }
        }
        catch(Throwable e) {
            // partial is still null when the failure was not a Vc, so in that case nothing is
            // merged and the builder is left as it was.
            if(partial != null) {
                this.mergeFrom(partial);
            }
            throw e;
        }
        if(parsed != null) {
            this.mergeFrom(parsed);
        }
        return this;
    }

    @Override
    public b.b.c.Fb b() {
        return KeyDescriptors.keyDataDescriptor;
    }

    @Override
    public dd a(b.b.c.Pb field, Object value) {
        return this.setField(field, value);
    }

    @Override
    public KeyData e() {
        return KeyData.getDefaultInstance();
    }

    public KeyDataBuilder cloneBuilder() {
        return (KeyDataBuilder)super.clone_2();
    }

    public KeyDataBuilder addRepeatedField(b.b.c.Pb field, Object value) {
        super.b_4(field, value);
        return this;
    }

    @Override
    public KeyData build() {
        KeyData keyData = this.n();
        // n has already snapshotted the fields, so a failing c() check throws the exception made
        // by a_2.b and discards that snapshot.
        if(!keyData.c()) {
            throw b.b.c.a_2.b(keyData);
        }
        return keyData;
    }

    @Override
    public KeyData n() {
        KeyData keyData = new KeyData(this);
        keyData.typeUrl = this.typeUrl;
        Cd<Options, OptionsBuilder, OptionsOrBuilder> builder = this.valueBuilder;
        // The child builder's result wins when one exists; otherwise the plain field is used,
        // which stays null if no value was ever set or merged.
        keyData.value = builder == null ? this.value : builder.b();
        this.j();
        return keyData;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.cloneBuilder();
    }

    @Override
    protected Mc h() {
        Mc accessor = KeyDescriptors.keyDataFieldAccessor;
        // The shared accessor is given this message and builder class pair on every call before it
        // is returned.
        accessor.a(KeyData.class, KeyDataBuilder.class);
        return accessor;
    }

    public KeyDataBuilder mergeFrom(KeyData keyData) {
        // This is an identity check against the shared default instance: merging it does nothing,
        // and its unknown fields are skipped too.
        if(keyData == KeyData.getDefaultInstance()) {
            return this;
        }
        // An empty type URL counts as unset and never overwrites the current one; the raw field is
        // copied rather than the getter result.
        if(!keyData.getTypeUrl().isEmpty()) {
            this.typeUrl = keyData.typeUrl;
            this.k();
        }
        if(keyData.hasValue()) {
            this.mergeValue(keyData.getValue());
        }
        this.mergeUnknownFieldSet(keyData.d);
        this.k();
        return this;
    }

    /**
     * Without a child builder, an existing value is copied into a fresh builder, the argument is
     * merged into it, and the result replaces the field; with no existing value, the argument is
     * stored as given. With a child builder, the merge is handed to it.
     */
    public KeyDataBuilder mergeValue(Options options) {
        Cd<Options, OptionsBuilder, OptionsOrBuilder> builder = this.valueBuilder;
        if(builder == null) {
            Options current = this.value;
            if(current != null) {
                OptionsBuilder merged = Options.newBuilder(current);
                merged.mergeFrom(options);
                options = merged.n();
            }
            this.value = options;
            this.k();
        }
        else {
            builder.a(options);
        }
        return this;
    }

    public KeyDataBuilder setField(b.b.c.Pb field, Object value) {
        super.a_9(field, value);
        return this;
    }

    @Override
    public dd b(b.b.c.Pb field, Object value) {
        return this.addRepeatedField(field, value);
    }

    public final KeyDataBuilder mergeUnknownFieldSet(de_2 unknownFields) {
        return (KeyDataBuilder)super.b_5(unknownFields);
    }

    /**
     * These supertype-named overrides forward to the named methods above and return this, so
     * generic callers get the same merge and parse behaviour as typed ones.
     */
    @Override
    public b.b.c.tc a_10(de_2 unknownFields) {
        return this.a(unknownFields);
    }

    @Override
    public b.b.c.a_2 b(de_2 unknownFields) {
        return this.mergeUnknownFieldSet(unknownFields);
    }

    @Override
    public b.b.c.a_2 a_8(ed other) {
        this.mergeFromMessage(other);
        return this;
    }

    @Override
    public dd a(ed other) {
        this.mergeFromMessage(other);
        return this;
    }

    @Override
    public b.b.c.a_2 a_5(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public gd a(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }
}
