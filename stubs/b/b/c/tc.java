// Stand-in for com.google.protobuf.GeneratedMessageV3.Builder (protobuf-java 3.11.4) under its obfuscated name
// b.b.c.tc, the base of the app.crypto.keys builders. It cannot extend the real class: every builder declares
// "public Object clone()", which clashes with the real "BuilderType clone()", and the messages it builds are not real
// GeneratedMessageV3 messages. So it keeps the real builder's state (the unknown fields, held in protobuf-java's
// UnknownFieldSet, the parent and the clean flag) and does with it what the real members do.
package b.b.c;

import com.google.protobuf.UnknownFieldSet;

import java.lang.reflect.Constructor;

public abstract class tc extends a_2 {

    /**
     * Final here, so it is never dropped; protobuf-java's builder lets dispose clear it.
     */
    private final uc builderParent;
    private boolean isClean;
    private uc meAsParent;
    de_2 unknownFields = de_2.EMPTY;

    protected tc() {
        this(null);
    }

    protected tc(uc builderParent) {
        this.builderParent = builderParent;
    }

    /** internalGetFieldAccessorTable() */
    protected abstract Mc h();

    /** getDescriptorForType() */
    @Override
    public Fb b() {
        return h().descriptor;
    }

    /**
     * setField(FieldDescriptor, Object). The real builder sets the field through the accessor table, which refuses a
     * field the message's descriptor does not hold; the descriptors of these messages hold none.
     */
    public tc a_9(Pb field, Object value) {
        throw new IllegalArgumentException("FieldDescriptor does not match message type.");
    }

    /** addRepeatedField(FieldDescriptor, Object), refused as in a_9. */
    public tc b_4(Pb field, Object value) {
        throw new IllegalArgumentException("FieldDescriptor does not match message type.");
    }

    /** setUnknownFields(UnknownFieldSet) */
    public tc a_10(de_2 unknownFields) {
        this.unknownFields = unknownFields;
        k();
        return this;
    }

    /** mergeUnknownFields(UnknownFieldSet) */
    public tc b_5(de_2 unknownFields) {
        return a_10(new de_2(UnknownFieldSet.newBuilder(this.unknownFields.fields)
                .mergeFrom(unknownFields.fields).build()));
    }

    /**
     * clone(): a new builder of the same type with this one's message merged in. The real builder gets the new builder
     * from its default instance, which these messages cannot make; the builder's own constructor does it here.
     */
    public tc clone_2() {
        tc builder;
        try {
            // A builder class without a no-argument constructor makes clone_2 throw
            // IllegalStateException.
            Constructor<? extends tc> constructor = getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            builder = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        builder.a_8(n());
        return builder;
    }

    /** onChanged() */
    protected final void k() {
        if (isClean && builderParent != null) {
            builderParent.markDirty();
            isClean = false;
        }
    }

    /** onBuilt() */
    protected void j() {
        if (builderParent != null) {
            isClean = true;
        }
    }

    /** getParentForChildren() */
    protected uc g() {
        if (meAsParent == null) {
            meAsParent = this::k;
        }
        return meAsParent;
    }

    /** isClean() */
    protected boolean i() {
        return isClean;
    }

    @Override
    public dd a(Pb field, Object value) {
        return a_9(field, value);
    }

    @Override
    public dd b(Pb field, Object value) {
        return b_4(field, value);
    }

    @Override
    public dd a(de_2 unknownFields) {
        return a_10(unknownFields);
    }

    @Override
    public a_2 b(de_2 unknownFields) {
        return b_5(unknownFields);
    }
}
