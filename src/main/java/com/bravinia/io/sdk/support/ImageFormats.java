/*
 * Recognizes JPEG or PNG data by checking whether the array begins with either signature.
 */
package com.bravinia.io.sdk.support;

public abstract class ImageFormats {

    // Leading signature bytes of JPEG and PNG files
    private static final byte[] JPEG_MAGIC = {(byte) 0xff, (byte) 0xd8, (byte) 0xff};
    private static final byte[] PNG_MAGIC = {(byte) 0x89, 'P', 'N', 'G', 0x0d, 0x0a, 0x1a, 0x0a};

    public static boolean isImage(byte[] data) {
        return isJpeg(data) || isPng(data);
    }

    private static boolean startsWith(byte[] data, byte[] prefix) {
        // Data shorter than the prefix, including an empty array, never matches; for example, 2
        // bytes fail both the 3-byte and the 8-byte check.
        if (prefix.length > data.length)
            return false;
        for (int i = 0; i < prefix.length; i++)
            if (data[i] != prefix[i])
                return false;
        return true;
    }

    private static boolean isJpeg(byte[] data) {
        return startsWith(data, JPEG_MAGIC);
    }

    private static boolean isPng(byte[] data) {
        return startsWith(data, PNG_MAGIC);
    }

}
