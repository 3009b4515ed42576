/*
 * Holds one int key size and turns it into a KeyFormat. Values come from setKeySize, from merging
 * another message, or from a parsed stream. Both typed merge routes end in mergeFrom(KeyFormat),
 * which treats a size of 0 as unset. n copies the size into a new KeyFormat, and build calls n and
 * then applies the result's c() check.
 */
package app.crypto.keys;

import b.b.c.Mc;
import b.b.c.Vc;
import b.b.c.dd;
import b.b.c.de_2;
import b.b.c.ed;
import b.b.c.gd;

import java.io.IOException;

public final class KeyFormatBuilder extends b.b.c.tc implements KeyFormatOrBuilder {
    /**
     * Zero means unset to mergeFrom; setKeySize accepts any int, including 0 or negative values.
     */
    private int keySize;

    KeyFormatBuilder() {
        this.initFields();
    }

    private void initFields() {
        KeyFormat.access$5100();
    }

    private KeyFormatBuilder(b.b.c.uc parent) {
        super(parent);
        this.initFields();
    }

    @Override
    public final KeyFormatBuilder a(de_2 unknownFields) {
        super.a_10(unknownFields);
        return this;
    }

    /**
     * A KeyFormat uses the typed merge; any other message type is handed to the superclass's
     * generic a_8 merge.
     */
    public KeyFormatBuilder mergeFromMessage(ed other) {
        if(other instanceof KeyFormat) {
            this.mergeFrom((KeyFormat)other);
            return this;
        }
        super.a_8(other);
        return this;
    }

    // Merges whatever was read, also when parsing stopped partway.
    public KeyFormatBuilder mergeFromStream(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
        KeyFormat partial = null;
        KeyFormat parsed;
        try {
            try {
                parsed = KeyFormat.PARSER.a(input, extensionRegistry);
            }
            catch(Vc parseError) {
                // The partly decoded message is saved so the outer handler can merge it before the
                // error is rethrown.
                partial = (KeyFormat)parseError.b();
                throw parseError.k();
            }
        }
        catch(Throwable e) {
            // Only a Vc failure leaves a partial message; any other exception propagates with the
            // builder untouched.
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
        return KeyFormatDescriptors.keyFormatDescriptor;
    }

    @Override
    public dd a(b.b.c.Pb field, Object value) {
        return this.setField(field, value);
    }

    @Override
    public KeyFormat e() {
        return KeyFormat.getDefaultInstance();
    }

    public KeyFormatBuilder cloneBuilder() {
        return (KeyFormatBuilder)super.clone_2();
    }

    public KeyFormatBuilder addRepeatedField(b.b.c.Pb field, Object value) {
        super.b_4(field, value);
        return this;
    }

    @Override
    public KeyFormat build() {
        KeyFormat keyFormat = this.n();
        // The snapshot from n is returned only when its c() check passes; otherwise the exception
        // from a_2.b is thrown.
        if(!keyFormat.c()) {
            throw b.b.c.a_2.b(keyFormat);
        }
        return keyFormat;
    }

    @Override
    public KeyFormat n() {
        KeyFormat keyFormat = new KeyFormat(this);
        keyFormat.keySize = this.keySize;
        this.j();
        return keyFormat;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.cloneBuilder();
    }

    @Override
    protected Mc h() {
        Mc accessor = KeyFormatDescriptors.keyFormatFieldAccessor;
        accessor.a(KeyFormat.class, KeyFormatBuilder.class);
        return accessor;
    }

    public KeyFormatBuilder mergeFrom(KeyFormat keyFormat) {
        // Identity check against the shared default instance, which makes merging the default a
        // no-op, unknown fields included.
        if(keyFormat == KeyFormat.getDefaultInstance()) {
            return this;
        }
        // For example, a builder holding 32 keeps 32 when merged with a KeyFormat whose size is 0,
        // and takes 16 from one whose size is 16.
        if(keyFormat.getKeySize() != 0) {
            this.setKeySize(keyFormat.getKeySize());
        }
        this.mergeUnknownFieldSet(keyFormat.d);
        this.k();
        return this;
    }

    public KeyFormatBuilder setKeySize(int keySize) {
        this.keySize = keySize;
        this.k();
        return this;
    }

    public KeyFormatBuilder setField(b.b.c.Pb field, Object value) {
        super.a_9(field, value);
        return this;
    }

    @Override
    public dd b(b.b.c.Pb field, Object value) {
        return this.addRepeatedField(field, value);
    }

    public final KeyFormatBuilder mergeUnknownFieldSet(de_2 unknownFields) {
        return (KeyFormatBuilder)super.b_5(unknownFields);
    }

    /**
     * These supertype-named overrides forward to the named merge and parse methods and return
     * this.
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
