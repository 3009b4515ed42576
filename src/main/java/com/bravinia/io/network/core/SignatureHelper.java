/*
 * Signs raw bytes into a String and checks a signature against a public key.
 */
package com.bravinia.io.network.core;

public interface SignatureHelper {

    String sign(byte[] data);

    boolean verify(byte[] message, byte[] signature, byte[] publicKey);
}
