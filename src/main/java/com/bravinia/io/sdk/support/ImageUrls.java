/*
 * Builds an image URL from the bravinia.cdn.url system property, or a built-in default, followed
 * by hostname and filename, joined with File.separator.
 */
package com.bravinia.io.sdk.support;

import androidx.annotation.NonNull;

import java.io.File;

abstract class ImageUrls {

    @NonNull
    public static String buildImageUrl(String hostname, String filename) {
        StringBuilder sb = new StringBuilder();
        sb.append(System.getProperty("bravinia.cdn.url", "https://www.cdn.example/images"));
        sb.append(File.separator);
        sb.append(hostname);
        sb.append(File.separator);
        sb.append(filename);

        return sb.toString();
    }

}
