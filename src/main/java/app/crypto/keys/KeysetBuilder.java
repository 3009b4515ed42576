/*
 * Accumulates a Keyset, a Config primary key and an int version, and turns them into a Vector
 * message. Input comes from setVersion, from merging another message, or from parsing a stream.
 * Both typed merge routes end in mergeFrom(Vector), which merges the two nested messages when
 * present and copies a non-zero version. Each nested message lives either in its plain field or,
 * once its child builder is non-null, in that builder, and n and the matching merge method both
 * check which one is active. n snapshots the three fields into a new Vector, and build calls n and
 * then applies the result's c() check.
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

public final class KeysetBuilder extends b.b.c.tc implements KeysetOrBuilder {
    /**
     * Plain holder for the primary key, used only while primaryKeyBuilder is null; it stays null
     * until a Config is merged in.
     */
    private Config primaryKey;
    /**
     * When non-null, this child builder owns the primary key, and n and mergePrimaryKey ignore the
     * plain primaryKey field.
     */
    private Cd<Config, ConfigBuilder, ConfigOrBuilder> primaryKeyBuilder;
    private Keyset keyset;
    /**
     * When non-null, this child builder owns the nested Keyset, and n and mergeKeyset ignore the
     * plain keyset field.
     */
    private Cd<Keyset, KeysetBuilder2, KeysetOrBuilder2> keysetBuilder;
    /**
     * Zero is treated as unset by mergeFrom.
     */
    private int version;

    KeysetBuilder() {
        // The parent-taking constructor leaves version at the int default, which is also 0.
        this.version = 0;
        this.initFields();
    }

    private void initFields() {
        Vector.access$5400();
    }

    private KeysetBuilder(b.b.c.uc parent) {
        super(parent);
        this.initFields();
    }

    @Override
    public final KeysetBuilder a(de_2 unknownFields) {
        super.a_10(unknownFields);
        return this;
    }

    public KeysetBuilder mergeFromMessage(ed other) {
        // A Vector takes the typed merge; any other message type falls back to the superclass's
        // generic a_8 merge.
        if(other instanceof Vector) {
            this.mergeFrom((Vector)other);
            return this;
        }
        super.a_8(other);
        return this;
    }

    // Merges whatever was read, also when parsing stopped partway.
    public KeysetBuilder mergeFromStream(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
        Vector partial = null;
        Vector parsed;
        try {
            try {
                parsed = Vector.PARSER.a(input, extensionRegistry);
            }
            catch(Vc parseError) {
                // The Vector decoded before the failure is saved so the outer handler can merge it
                // before the error propagates.
                partial = (Vector)parseError.b();
                throw parseError.k();
            }
        }
        catch(Throwable e) {
            // If the failure was not a Vc, partial stays null, so the builder is rethrown past
            // unchanged.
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
        return FrameConfigDescriptors.vectorDescriptor;
    }

    @Override
    public dd a(b.b.c.Pb field, Object value) {
        return this.setField(field, value);
    }

    @Override
    public Vector e() {
        return Vector.getDefaultInstance();
    }

    public KeysetBuilder cloneBuilder() {
        return (KeysetBuilder)super.clone_2();
    }

    public KeysetBuilder addRepeatedField(b.b.c.Pb field, Object value) {
        super.b_4(field, value);
        return this;
    }

    @Override
    public Vector build() {
        Vector vector = this.n();
        // A snapshot that fails its c() check is dropped, and the exception from a_2.b is thrown
        // instead.
        if(!vector.c()) {
            throw b.b.c.a_2.b(vector);
        }
        return vector;
    }

    @Override
    public Vector n() {
        Vector vector = new Vector(this);
        Cd<Config, ConfigBuilder, ConfigOrBuilder> primaryBuilder = this.primaryKeyBuilder;
        // Each nested field comes from its child builder when one exists; otherwise the plain
        // field is used, which may be null.
        vector.primaryKey = primaryBuilder == null ? this.primaryKey : primaryBuilder.b();
        Cd<Keyset, KeysetBuilder2, KeysetOrBuilder2> setBuilder = this.keysetBuilder;
        vector.keyset = setBuilder == null ? this.keyset : setBuilder.b();
        vector.version = this.version;
        this.j();
        return vector;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.cloneBuilder();
    }

    @Override
    protected Mc h() {
        Mc accessor = FrameConfigDescriptors.vectorFieldAccessor;
        accessor.a(Vector.class, KeysetBuilder.class);
        return accessor;
    }

    public KeysetBuilder mergeFrom(Vector vector) {
        // An identity match with the shared default instance makes the merge a no-op, unknown
        // fields included.
        if(vector == Vector.getDefaultInstance()) {
            return this;
        }
        // The nested Keyset and primary key are each merged into what is already held, through
        // their own merge methods.
        if(vector.hasKeyset()) {
            this.mergeKeyset(vector.getKeyset());
        }
        if(vector.hasPrimaryKey()) {
            this.mergePrimaryKey(vector.getPrimaryKey());
        }
        // The raw field is tested and the getter result is copied; a version of 0 never overwrites
        // the current one, so a builder at 4 stays at 4.
        if(vector.version != 0) {
            this.setVersion(vector.getVersion());
        }
        this.mergeUnknownFieldSet(vector.d);
        this.k();
        return this;
    }

    /**
     * Without a child builder, an existing Keyset is copied into a KeysetBuilder2, the argument is
     * merged in, and the result replaces the field; otherwise the argument is stored as given.
     * With a child builder, the merge is handed to it.
     */
    public KeysetBuilder mergeKeyset(Keyset keyset) {
        Cd<Keyset, KeysetBuilder2, KeysetOrBuilder2> builder = this.keysetBuilder;
        if(builder == null) {
            Keyset current = this.keyset;
            if(current != null) {
                KeysetBuilder2 merged = Keyset.newBuilder(current);
                merged.mergeFrom(keyset);
                keyset = merged.n();
            }
            this.keyset = keyset;
            this.k();
        }
        else {
            builder.a(keyset);
        }
        return this;
    }

    /**
     * This follows the same rule as mergeKeyset for the Config primary key: it merges into a copy
     * of the current one, stores the argument as given when there is none, or delegates to
     * primaryKeyBuilder when that is non-null.
     */
    public KeysetBuilder mergePrimaryKey(Config config) {
        Cd<Config, ConfigBuilder, ConfigOrBuilder> builder = this.primaryKeyBuilder;
        if(builder == null) {
            Config current = this.primaryKey;
            if(current != null) {
                ConfigBuilder merged = Config.newBuilder(current);
                merged.mergeFrom(config);
                config = merged.n();
            }
            this.primaryKey = config;
            this.k();
        }
        else {
            builder.a(config);
        }
        return this;
    }

    public KeysetBuilder setVersion(int version) {
        this.version = version;
        this.k();
        return this;
    }

    public KeysetBuilder setField(b.b.c.Pb field, Object value) {
        super.a_9(field, value);
        return this;
    }

    @Override
    public dd b(b.b.c.Pb field, Object value) {
        return this.addRepeatedField(field, value);
    }

    public final KeysetBuilder mergeUnknownFieldSet(de_2 unknownFields) {
        return (KeysetBuilder)super.b_5(unknownFields);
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
