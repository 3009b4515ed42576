// Stand-in for org.libsodium.jni.NaCl of libsodium-jni (com.github.joshjdevl.libsodiumjni:libsodium-jni):
// its native library is built for Android only, so this hands out the pure-Java Sodium below instead of loading it.
package org.libsodium.jni;

public class NaCl {

    private static final Sodium SODIUM = new Sodium();

    public static Sodium sodium() {
        return SODIUM;
    }
}
