// Stand-in for com.google.protobuf.SingleFieldBuilderV3 (protobuf-java 3.11.4) under its obfuscated name b.b.c.Cd.
// The real class holds only real messages and builders. The app.crypto.keys builders declare Cd fields but never
// create one, so this declares just the two members they call on them.
package b.b.c;

public abstract class Cd<M extends ed, B extends a_2, I extends jd> {

    /** mergeFrom(MType) */
    public abstract Cd<M, B, I> a(M value);

    /** build() */
    public abstract M b();
}
