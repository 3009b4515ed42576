/*
 * Joins byte arrays and converts chars to UTF-8 bytes and back, each time into a newly sized
 * array.
 */
package com.bravinia.io.sdk.support;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.Arrays;

public abstract class ByteArrays {

    public static byte[] concat(byte[] first, byte[] second) {
        // Example: [1,2] and [3] give a 3-byte copy of first with second written from index 2,
        // yielding [1,2,3].
        byte[] result = Arrays.copyOf(first, first.length+second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static byte[] encodeChars(char[] code) {
        ByteBuffer encodedCode = Charsets.UTF8.encode(CharBuffer.wrap(code));
        // The encoder's backing array can be longer than the encoded content, so only the bytes up
        // to limit are copied.
        return Arrays.copyOf(encodedCode.array(), encodedCode.limit());
    }

    public static char[] decodeBytes(byte[] code) {
        CharBuffer result = Charsets.UTF8.decode(ByteBuffer.wrap(code));
        return Arrays.copyOf(result.array(), result.limit());
    }
}
