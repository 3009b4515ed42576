/*
 * Accumulates an int version and a nested KeyData and turns them into a KeyTemplate. Input comes
 * from setVersion, from merging another message, or from parsing a stream. Both typed merge routes
 * end in mergeTemplate, which copies only the fields that are set. The nested KeyData lives either
 * in the keyData field or, once keyDataBuilder is non-null, in that child builder, and n and
 * mergeKeyData both check which one is active. n snapshots the fields into a new KeyTemplate, and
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

public final class KeyTemplateBuilder extends b.b.c.tc implements KeyTemplateOrBuilder {
    /**
     * When non-null, this child builder owns the nested KeyData, and the plain keyData field is
     * ignored by n and mergeKeyData.
     */
    private Cd<KeyData, KeyDataBuilder, KeyDataOrBuilder> keyDataBuilder;
    private KeyData keyData;
    /**
     * Zero is treated as unset by mergeTemplate.
     */
    private int version;

    KeyTemplateBuilder() {
        this.initFields();
    }

    private void initFields() {
        KeyTemplate.access$5200();
    }

    private KeyTemplateBuilder(b.b.c.uc parent) {
        super(parent);
        this.initFields();
    }

    @Override
    public final KeyTemplateBuilder a(de_2 unknownFields) {
        super.a_10(unknownFields);
        return this;
    }

    /**
     * A KeyTemplate is merged through mergeTemplate; any other message type goes to the
     * superclass's generic a_8 merge.
     */
    public KeyTemplateBuilder mergeFromMessage(ed other) {
        if(other instanceof KeyTemplate) {
            this.mergeTemplate((KeyTemplate)other);
            return this;
        }
        super.a_8(other);
        return this;
    }

    // Merges whatever was read, also when parsing stopped partway.
    public KeyTemplateBuilder mergeFromStream(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
        KeyTemplate partial = null;
        KeyTemplate parsed;
        try {
            try {
                parsed = KeyTemplate.PARSER.a(input, extensionRegistry);
            }
            catch(Vc parseError) {
                // The message decoded before the failure is saved so the outer handler can merge
                // it before rethrowing.
                partial = (KeyTemplate)parseError.b();
                throw parseError.k();
            }
        }
        catch(Throwable e) {
            // If the failure was not a Vc, partial stays null and the builder keeps its previous
            // contents.
            if(partial != null) {
                this.mergeTemplate(partial);
            }
            throw e;
        }
        if(parsed != null) {
            this.mergeTemplate(parsed);
        }
        return this;
    }

    @Override
    public b.b.c.Fb b() {
        return KeyDescriptors.keyTemplateDescriptor;
    }

    @Override
    public dd a(b.b.c.Pb field, Object value) {
        return this.setField(field, value);
    }

    @Override
    public KeyTemplate e() {
        return KeyTemplate.getDefaultInstance();
    }

    public KeyTemplateBuilder cloneBuilder() {
        return (KeyTemplateBuilder)super.clone_2();
    }

    public KeyTemplateBuilder addRepeatedField(b.b.c.Pb field, Object value) {
        super.b_4(field, value);
        return this;
    }

    @Override
    public KeyTemplate build() {
        KeyTemplate keyTemplate = this.n();
        // A snapshot that fails its c() check is dropped, and the exception from a_2.b is thrown
        // instead.
        if(!keyTemplate.c()) {
            throw b.b.c.a_2.b(keyTemplate);
        }
        return keyTemplate;
    }

    @Override
    public KeyTemplate n() {
        KeyTemplate keyTemplate = new KeyTemplate(this);
        keyTemplate.version = this.version;
        Cd<KeyData, KeyDataBuilder, KeyDataOrBuilder> builder = this.keyDataBuilder;
        // The child builder's result is used when it exists; otherwise the plain field is used,
        // which is null until a KeyData is merged in.
        keyTemplate.keyData = builder == null ? this.keyData : builder.b();
        this.j();
        return keyTemplate;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.cloneBuilder();
    }

    @Override
    protected Mc h() {
        Mc accessor = KeyDescriptors.keyTemplateFieldAccessor;
        accessor.a(KeyTemplate.class, KeyTemplateBuilder.class);
        return accessor;
    }

    public KeyTemplateBuilder mergeTemplate(KeyTemplate keyTemplate) {
        // An identity match with the default instance returns at once, so nothing, not even its
        // unknown fields, is merged.
        if(keyTemplate == KeyTemplate.getDefaultInstance()) {
            return this;
        }
        // A version of 0 counts as unset: a builder at version 2 keeps 2 when merged with a source
        // at 0, and takes 3 from a source at 3.
        if(keyTemplate.getVersion() != 0) {
            this.setVersion(keyTemplate.getVersion());
        }
        // The nested KeyData is merged into what is already held rather than replacing it, through
        // mergeKeyData.
        if(keyTemplate.hasKeyData()) {
            this.mergeKeyData(keyTemplate.getKeyData());
        }
        this.mergeUnknownFieldSet(keyTemplate.d);
        this.k();
        return this;
    }

    /**
     * Without a child builder, an existing KeyData is copied into a KeyDataBuilder, the argument
     * is merged in with KeyDataBuilder.mergeFrom, and the result replaces the field; otherwise the
     * argument is stored as given. With a child builder, the merge is delegated to it.
     */
    public KeyTemplateBuilder mergeKeyData(KeyData keyData) {
        Cd<KeyData, KeyDataBuilder, KeyDataOrBuilder> builder = this.keyDataBuilder;
        if(builder == null) {
            KeyData current = this.keyData;
            if(current != null) {
                // KeyDataBuilder.mergeFrom skips an empty type URL, so the current URL survives
                // unless the incoming one is non-empty.
                KeyDataBuilder merged = KeyData.newBuilder(current);
                merged.mergeFrom(keyData);
                keyData = merged.n();
            }
            this.keyData = keyData;
            this.k();
        }
        else {
            builder.a(keyData);
        }
        return this;
    }

    public KeyTemplateBuilder setVersion(int version) {
        this.version = version;
        this.k();
        return this;
    }

    public KeyTemplateBuilder setField(b.b.c.Pb field, Object value) {
        super.a_9(field, value);
        return this;
    }

    @Override
    public dd b(b.b.c.Pb field, Object value) {
        return this.addRepeatedField(field, value);
    }

    public final KeyTemplateBuilder mergeUnknownFieldSet(de_2 unknownFields) {
        return (KeyTemplateBuilder)super.b_5(unknownFields);
    }

    /**
     * These supertype-named overrides forward to the named merge and parse methods above and
     * return this.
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
