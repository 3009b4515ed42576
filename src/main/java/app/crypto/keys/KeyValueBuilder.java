/*
 * Accumulates an int version, a nested Frame of params and a b.b.c.s value, and turns them into a
 * KeyValue. Input comes from the setters, from merging another message, or from parsing a stream.
 * Both typed merge routes end in mergeFrom(KeyValue), which skips a version of 0, absent params,
 * and a value that is the same object as the b.b.c.s.a constant. The params live either in the
 * params field or, once paramsBuilder is non-null, in that child builder, and n and mergeParams
 * both check which one is active. n snapshots all three fields into a new KeyValue, and build
 * calls n and then applies the result's c() check.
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

        public final class KeyValueBuilder extends b.b.c.tc implements KeyValueOrBuilder {
            /**
             * Both constructors start this at b.b.c.s.a, and setValue never stores null here, so n
             * always copies a non-null reference.
             */
            private b.b.c.s value;
            /**
             * Plain holder for the params, used only while paramsBuilder is null; it stays null
             * until a Frame is merged in.
             */
            private Frame params;
            /**
             * When non-null, this child builder owns the params, and n and mergeParams ignore the
             * plain params field.
             */
            private Cd<Frame, FrameBuilder, FrameOrBuilder> paramsBuilder;
            /**
             * Zero is treated as unset by mergeFrom.
             */
            private int version;

            KeyValueBuilder() {
                this.value = b.b.c.s.a;
                this.initFields();
            }

            private KeyValueBuilder(b.b.c.uc parent) {
                super(parent);
                this.value = b.b.c.s.a;
                this.initFields();
            }

            private void initFields() {
                KeyValue.access$5300();
            }

            @Override
            public final KeyValueBuilder a(de_2 unknownFields) {
                super.a_10(unknownFields);
                return this;
            }

            /**
             * A KeyValue uses the typed merge; other message types fall back to the superclass's
             * generic a_8 merge.
             */
            public KeyValueBuilder mergeFromMessage(ed other) {
                if(other instanceof KeyValue) {
                    this.mergeFrom((KeyValue)other);
                    return this;
                }
                super.a_8(other);
                return this;
            }

            // Merges whatever was read, also when parsing stopped partway.
            public KeyValueBuilder mergeFromStream(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
                KeyValue partial = null;
                KeyValue parsed;
                try {
                    try {
                        parsed = KeyValue.PARSER.a(input, extensionRegistry);
                    }
                    catch(Vc parseError) {
                        // The partly decoded KeyValue is kept so the outer handler can merge what
                        // was read before the error propagates.
                        partial = (KeyValue)parseError.b();
                        throw parseError.k();
                    }
                }
                catch(Throwable e) {
                    // Failures other than Vc leave partial null, so the builder is not changed
                    // before the exception is rethrown.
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
                return FrameConfigDescriptors.keyValueDescriptor;
            }

            @Override
            public dd a(b.b.c.Pb field, Object value) {
                return this.setField(field, value);
            }

            @Override
            public KeyValue e() {
                return KeyValue.getDefaultInstance();
            }

            public KeyValueBuilder cloneBuilder() {
                return (KeyValueBuilder)super.clone_2();
            }

            public KeyValueBuilder addRepeatedField(b.b.c.Pb field, Object value) {
                super.b_4(field, value);
                return this;
            }

            @Override
            public KeyValue build() {
                KeyValue keyValue = this.n();
                // When the snapshot's c() check fails, the exception from a_2.b is thrown and the
                // snapshot is discarded.
                if(!keyValue.c()) {
                    throw b.b.c.a_2.b(keyValue);
                }
                return keyValue;
            }

            @Override
            public KeyValue n() {
                KeyValue keyValue = new KeyValue(this);
                keyValue.version = this.version;
                Cd<Frame, FrameBuilder, FrameOrBuilder> builder = this.paramsBuilder;
                // The params come from the child builder when it exists; otherwise the plain field
                // is used, which may be null.
                keyValue.params = builder == null ? this.params : builder.b();
                keyValue.value = this.value;
                this.j();
                return keyValue;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return this.cloneBuilder();
            }

            @Override
            protected Mc h() {
                Mc accessor = FrameConfigDescriptors.keyValueFieldAccessor;
                accessor.a(KeyValue.class, KeyValueBuilder.class);
                return accessor;
            }

            public KeyValueBuilder mergeFrom(KeyValue keyValue) {
                // An identity match with the shared default instance makes the merge a no-op,
                // unknown fields included.
                if(keyValue == KeyValue.getDefaultInstance()) {
                    return this;
                }
                // A source version of 0 never overwrites: a builder at 5 stays at 5 when merged
                // with version 0, and becomes 7 when merged with version 7.
                if(keyValue.getVersion() != 0) {
                    this.setVersion(keyValue.getVersion());
                }
                // Params are merged into the existing Frame through mergeParams rather than
                // replaced outright.
                if(keyValue.hasParams()) {
                    this.mergeParams(keyValue.getParams());
                }
                // This is a reference comparison with the constant the constructors start from, so
                // only a value that is a different object is copied.
                if(keyValue.getValue() != b.b.c.s.a) {
                    this.setValue(keyValue.getValue());
                }
                this.mergeUnknownFieldSet(keyValue.d);
                this.k();
                return this;
            }

            /**
             * Without a child builder, an existing Frame is copied into a FrameBuilder, the
             * argument is merged into it, and the result replaces the field; with no existing
             * Frame, the argument is stored as given. With a child builder, the merge is delegated
             * to it.
             */
            public KeyValueBuilder mergeParams(Frame frame) {
                Cd<Frame, FrameBuilder, FrameOrBuilder> builder = this.paramsBuilder;
                if(builder == null) {
                    Frame current = this.params;
                    if(current != null) {
                        FrameBuilder merged = Frame.newBuilder(current);
                        merged.mergeFrom(frame);
                        frame = merged.n();
                    }
                    this.params = frame;
                    this.k();
                }
                else {
                    builder.a(frame);
                }
                return this;
            }

            public KeyValueBuilder setValue(b.b.c.s value) {
                // null is rejected before the field changes, which keeps the non-null rule that n
                // relies on.
                if(value == null) {
                    throw new NullPointerException();
                }
                this.value = value;
                this.k();
                return this;
            }

            /**
             * Any int is accepted, including 0, although mergeFrom will not copy a 0 from another
             * KeyValue.
             */
            public KeyValueBuilder setVersion(int version) {
                this.version = version;
                this.k();
                return this;
            }

            public KeyValueBuilder setField(b.b.c.Pb field, Object value) {
                super.a_9(field, value);
                return this;
            }

            @Override
            public dd b(b.b.c.Pb field, Object value) {
                return this.addRepeatedField(field, value);
            }

            public final KeyValueBuilder mergeUnknownFieldSet(de_2 unknownFields) {
                return (KeyValueBuilder)super.b_5(unknownFields);
            }

            /**
             * These supertype-named overrides forward to the named merge and parse methods and
             * return this, so generic and typed callers behave alike.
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
