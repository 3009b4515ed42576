/*
 * Signs data with the stored key as a detached signature and returns it as Base64 without line
 * breaks. Verification ignores the stored key and checks against the key passed in.
 */
package com.bravinia.io.network;

import android.util.Base64;

import androidx.annotation.MainThread;

import app.crypto.SodiumSignatures;

import com.bravinia.io.network.core.SignatureHelper;

public class CryptoEncoder implements SignatureHelper {

    private final byte[] key;

    public CryptoEncoder(byte[] key) {
        this.key = key;
    }

    @MainThread
    @Override
    public String sign(byte[] data) {
        byte[] signature = SodiumSignatures.signDetached(data, key);
        return Base64.encodeToString(signature, Base64.NO_WRAP);
    }

    @Override
    public boolean verify(byte[] data, byte[] signature, byte[] key) {
        return SodiumSignatures.verifySignature(data, signature, key);
    }

}
