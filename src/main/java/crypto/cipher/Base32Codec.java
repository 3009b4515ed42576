/*
 * Converts bytes to and from text in a 32-symbol alphabet, turning five bytes into eight
 * characters with no padding. encodeToString and decodeToBytes each reset the shared state, feed
 * the whole input as one chunk, and send a second chunk with a negative length to flush a partial
 * group. They then copy the buffer out. In between, bitBuffer collects bits, pendingCount tracks
 * the unfinished group, buffer grows on demand and eof blocks further input. Because all of this
 * lives in fields, calls on one instance must not overlap.
 */
package crypto.cipher;

import java.nio.charset.Charset;

/**
 * Codec for Base32 without padding.
 * <p>
 * The characters are `0-9` and `a-z` without `i`, `l`, `o` and `u`, and
 * the following conventions are followed:
 * <ul>
 * <li>`O` (oh) is decoded as zero.</li>
 * <li>`I` (eye), `L` (ell) is decoded as 1.</li>
 * <li>`U` (you) is decoded as V.</li>
 * <li>Encoding output is lower case.</li>
 * <li>Decoding is case insensitive.</li>
 * </ul></p>
 */
class Base32Codec {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * The index is the 5-bit value: digits hold 0 to 9 and letters 10 to 31, so 'v' is 27 and 'z'
     * is 31.
     */
    private static final byte[] ALPHABET =
            { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r', 's', 't', 'v', 'w', 'x', 'y', 'z' };

    private byte[] buffer;

    /**
     * Position where next character should be written in the buffer.
     */
    private int bufferPos;

    /**
     * Set once a negative length arrives; later chunks are ignored until reset.
     */
    private boolean eof;

    /**
     * Counts the items in the current group: bytes modulo 5 when encoding, characters modulo 8
     * when decoding. Zero means the group has just been written out.
     */
    private int pendingCount;

    /**
     * Holds input bits with the newest in the lowest positions; only the low 40 bits are ever
     * read, through shifts and masks, so older bits above them never reach the output.
     */
    private long bitBuffer;

    private byte charValue(byte b) {
        if (b >= 'A' && b <= 'Z') {
            // Decoding is case insensitive.
            b = (byte) (b - 'A' + 'a');
        }
        if (b >= 'a' && b <= 'z') {
            // For this defined alphabet, conventions are followed.
            switch (b) {
                case 'i':
                case 'l':
                    return 1;
                case 'o':
                    return 0;
                case 'u':
                    // 27 is the index of 'v' in ALPHABET, so 'u' and 'v' decode to the same value.
                    return 27;
                default:
                    // Starts at 10 because indices 0 to 9 are digits, which the branch below
                    // handles.
                    for (byte i = 10; i < ALPHABET.length; i++) {
                        if (ALPHABET[i] == b) {
                            return i;
                        }
                    }
                    return -1;
            }
        } else if (b >= '0' && b <= '9') {
            return (byte) (b - '0');
        } else {
            return -1;
        }
    }

    private int outputLength() {
        return buffer != null ? bufferPos : 0;
    }

    /**
     * Ensure that the buffer has room for `size` bytes
     */
    private void ensureCapacity(int size) {
        // One grow is enough: the first allocation is 8192 bytes, later ones double, and callers
        // ask for at most 8 bytes.
        if (buffer == null || buffer.length < bufferPos + size) {
            grow();
        }
    }

    /**
     * <p>Decodes all of the provided data, starting at the beginning, for inAvail bytes.</p>
     */
    private void decodeChunk(byte[] in, int inAvail) {
        if (eof) {
            return;
        }
        if (inAvail < 0) {
            eof = true;
        }
        for (int i = 0; i < inAvail; i++) {
            byte b = in[i];
            // Seven bytes cover the five that a full group writes and the four written by the
            // longest flush.
            ensureCapacity(7);
            // Characters outside the alphabet, such as spaces or dashes, are skipped and do not
            // count toward a group.
            if (isAlphabetChar(b)) {
                byte result = charValue(b);
                // Eight 5-bit characters fill 40 bits, which are written as five bytes, high byte
                // first.
                pendingCount = (pendingCount+1) % 8;
                bitBuffer = (bitBuffer << 5) + result;
                if (pendingCount == 0) {
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 32) & 0xff);
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 24) & 0xff);
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 16) & 0xff);
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 8) & 0xff);
                    buffer[bufferPos++] = (byte) (bitBuffer & 0xff);
                }
            }
        }

        // A single leftover character holds only 5 bits and is dropped. In general, k pending
        // characters give floor(5k/8) bytes, and the shift in each case throws away the extra low
        // bits.
        if (eof && pendingCount >= 2) { // and we have at least 2 pending characters
            ensureCapacity(7);
            switch (pendingCount) {
                // Example: "zw" gives 31 and 28, so bitBuffer ends in 31*32+28 = 1020; shifting
                // right by 2 drops the padding bits and writes 255.
                case 2:
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 2) & 0xff);
                    break;
                case 3:
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 7) & 0xff);
                    break;
                case 4:
                    bitBuffer >>= 4;
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 8) & 0xff);
                    buffer[bufferPos++] = (byte) (bitBuffer & 0xff);
                    break;
                // Five characters carry 25 bits; dropping 1 leaves 24 bits for three bytes. The
                // other cases drop 4, 6 or 3 bits in the same way.
                case 5:
                    bitBuffer >>= 1;
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 16) & 0xff);
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 8) & 0xff);
                    buffer[bufferPos++] = (byte) (bitBuffer & 0xff);
                    break;
                case 6:
                    bitBuffer >>= 6;
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 16) & 0xff);
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 8) & 0xff);
                    buffer[bufferPos++] = (byte) (bitBuffer & 0xff);
                    break;
                case 7:
                    bitBuffer >>= 3;
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 24) & 0xff);
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 16) & 0xff);
                    buffer[bufferPos++] = (byte) ((bitBuffer >> 8) & 0xff);
                    buffer[bufferPos++] = (byte) (bitBuffer & 0xff);
                    break;
            }
        }
    }

    /**
     * Reset variables of this codec.
     */
    private void reset() {
        // Clearing the buffer makes the next write allocate a fresh one. bitBuffer is left as it
        // is because only bits shifted in after this point are read.
        buffer = null;
        bufferPos = 0;
        pendingCount = 0;
        eof = false;
    }

    /**
     * <p>
     * Encodes all of the provided data, starting at the beginning, for inAvail bytes. Must be called at least twice: once with
     * the data to encode, and once with inAvail set to "-1" to alert encoder that EOF has been reached, so flush last remaining
     * bytes (if not multiple of 5).
     * </p>
     *
     * @param in    byte[] array of binary data to encode.
     * @param inAvail int how many bytes of data are available.
     */
    private void encodeChunk(byte[] in, int inAvail) {
        if (eof) {
            return;
        }
        // inAvail < 0 is how we're informed of EOF in the underlying data we're
        // encoding.
        if (inAvail < 0) {
            eof = true;
            // Input whose length is a multiple of 5 bytes has nothing left to flush.
            if (0 == pendingCount) {
                return;
            }
            ensureCapacity(8);
            switch (pendingCount) {
                // A leftover byte holds 8 bits, and shifting left by 2 pads them to two
                // characters; 0xFF becomes 31 and 28, giving "zw". Cases 2, 3 and 4 pad 16, 24 and
                // 32 bits to 4, 5 and 7 characters.
                case 1:
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 3) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer << 2) & 0x1f)];
                    break;
                case 2:
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 11) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 6) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 1) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer << 4) & 0x1f)];
                    break;
                case 3:
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 19) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 14) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 9) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 4) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer << 1) & 0x1f)];
                    break;
                case 4:
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 27) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 22) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 17) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 12) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 7) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 2) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer << 3) & 0x1f)];
                    break;
            }
        } else {
            for (int i = 0; i < inAvail; i++) {
                ensureCapacity(8);
                pendingCount = (pendingCount+1) % 5;
                int b = in[i];
                // Java bytes are signed, so adding 256 turns -1 into 255; without it a negative
                // value would subtract from the bits already held.
                if (b < 0) {
                    b += 256;
                }
                bitBuffer = (bitBuffer << 8) + b;
                if (0 == pendingCount) {
                    // Five bytes make 40 bits, which are read as eight 5-bit indices starting from
                    // the top.
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 35) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 30) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 25) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 20) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 15) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 10) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) ((bitBuffer >> 5) & 0x1f)];
                    buffer[bufferPos++] = ALPHABET[(int) (bitBuffer & 0x1f)];
                }
            }
        }
    }

    /**
     * Returns whether or not the `octet` is in the base 32 alphabet.
     *
     * @param octet The value to test
     * @return `true` if the value is in the alphabet, `false` otherwise.
     */
    private boolean isAlphabetChar(byte octet) {
        return charValue(octet) != -1;
    }

    /**
     * <p>
     * Decodes a byte[] containing characters in the Base-N alphabet.
     * </p>
     *
     * @param in
     *            byte array to decode.
     * @return a byte array containing binary data, decoded, or the input itself if it is null or of length zero
     */
    private byte[] decode(byte[] in) {
        reset();
        if (in == null || in.length == 0) {
            // Null or empty input comes back unchanged, while input made only of skipped
            // characters yields an empty array.
            return in;
        }
        decodeChunk(in, in.length);
        // Notify decoder of EOF.
        decodeChunk(in, -1);
        // bufferPos equals the number of bytes written, so the result has no spare room.
        byte[] result = new byte[bufferPos];
        copyOut(result);
        return result;
    }

    /**
     * Grows the buffer to make room for additional data.
     */
    private void grow() {
        if (null == buffer) {
            buffer = new byte[8 * 1024];
            bufferPos = 0;
        } else {
            // Doubling keeps copying rare; the first growth after the initial allocation gives
            // 16384 bytes.
            byte[] b = new byte[buffer.length * 2];
            System.arraycopy(buffer, 0, b, 0, buffer.length);
            buffer = b;
        }
    }

    /**
     * Encodes a byte[] containing binary data, into a byte[] containing characters in the Base-N alphabet.
     *
     * @param in A byte array containing binary data
     * @return A byte array, or the input itself if it is null or of length zero
     */
    private byte[] encode(byte[] in) {
        reset();
        if (in == null || in.length == 0) {
            return in;
        }
        encodeChunk(in, in.length);
        // Notify encoder of EOF.
        encodeChunk(in, -1);
        final byte[] result = new byte[bufferPos];
        copyOut(result);
        return result;
    }

    private void copyOut(byte[] result) {
        if (buffer != null) {
            // The buffer is released after copying, so the next call starts with a new allocation.
            int size = outputLength();
            System.arraycopy(buffer, 0, result, 0, size);
            buffer = null;
        }
    }

    String encodeToString(byte[] in) {
        // UTF-8 works here because every output byte is an ASCII digit or lowercase letter.
        return new String(encode(in), UTF8);
    }

    byte[] decodeToBytes(String s) {
        // Non-ASCII characters become bytes outside the alphabet, so they are skipped.
        return decode(s.getBytes(UTF8));
    }
}
