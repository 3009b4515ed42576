/*
 * Encrypts outgoing hub call arguments and decrypts incoming messages with AES-GCM under one
 * shared key. Ciphertext and nonce travel as Base64 strings inside JSON request and response
 * objects. Temporary byte arrays are zeroed after each use, and flush() zeroes the key itself.
 */
package com.bravinia.io.network;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.crypto.AesGcm;
import app.crypto.SodiumSignatures;

import com.bravinia.io.network.core.MessageLogger;
import com.bravinia.io.network.response.EncryptedResponse;
import com.bravinia.io.network.payload.EncryptedRequest;
import com.google.gson.Gson;

import java.util.Arrays;

public class EncryptingCodec implements MessageLogger {

    private final byte[] key;
    @Nullable
    private final String deviceId;
    private final Gson gson;

    public EncryptingCodec(byte[] key, @Nullable String deviceId, Gson gson) {
        this.key = key;
        this.deviceId = deviceId;
        this.gson = gson;
    }

    @NonNull
    @Override
    public String decode(@NonNull String cipherMessage) {
        // Expects JSON whose ciphertext and nonce fields are Base64. A decryption failure
        // propagates to the caller after the finally block runs. The plaintext is copied into a
        // String before its bytes are wiped.
        EncryptedResponse response = gson.fromJson(cipherMessage, EncryptedResponse.class);
        byte[] cipherText = Base64.decode(response.getCipherText(), Base64.NO_WRAP);
        byte[] nonce = Base64.decode(response.getNonce(), Base64.NO_WRAP);
        // Starts as an empty array so the finally block can fill it even when decrypt throws
        // before assigning.
        byte[] plainMessage = new byte[0];
        try {
            plainMessage = AesGcm.decrypt(cipherText, key, nonce);
            return new String(plainMessage);
        } finally {
            Arrays.fill(plainMessage, (byte) 0);
            Arrays.fill(nonce, (byte) 0);
        }
    }

    @NonNull
    @Override
    public Object[] encodeAll(@NonNull Object[] args) {
        if (args.length == 0) {
            return args;
        }

        // Only the first argument is serialized and encrypted. For non-empty input the result is a
        // one-element array holding an EncryptedRequest with a fresh random nonce and the device
        // id.
        String jsonString = gson.toJson(args[0]);
        byte[] nonce = SodiumSignatures.randomNonce();
        byte[] cipherText = new byte[0];
        try {
            cipherText = AesGcm.encrypt(jsonString.getBytes(), key, nonce);
            String cipherString = Base64.encodeToString(cipherText, Base64.NO_WRAP);
            return new Object[]{new EncryptedRequest(cipherString,
                    Base64.encodeToString(nonce, Base64.NO_WRAP), deviceId)};
        } finally {
            Arrays.fill(cipherText, (byte) 0);
            Arrays.fill(nonce, (byte) 0);
        }
    }

    // Wipes the shared key from memory
    @Override
    public void flush() {
        // The array is the same one passed to the constructor, so any other holder of it also sees
        // zeros afterwards.
        Arrays.fill(key, (byte) 0);
    }

}
