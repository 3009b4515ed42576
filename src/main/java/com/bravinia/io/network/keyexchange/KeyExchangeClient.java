/*
 * Runs a public-key exchange over a SignalR hub connection and returns the bytes derived from it.
 * exchangeKeys makes a private key and registers a PublicKeyExchangeHandler for the
 * "PublicKeyExchange" hub method. It then sends the base64 public key with an optional signature,
 * the device id and the sdkKey, and blocks on a latch. On the callback thread, handleResponse
 * unregisters the handler, unpacks the reply envelope, checks the server key's signature when a
 * signer is set, and passes that key with the private key to X25519Utils.deriveKey. It stores
 * either the wrapped bytes or the exception in holders shared with the waiting call, and only then
 * counts the latch down.
 */
package com.bravinia.io.network.keyexchange;

import android.util.Base64;

import androidx.annotation.Nullable;

import app.crypto.X25519Utils;

import com.bravinia.io.network.core.SignatureHelper;
import com.bravinia.io.network.exception.KeyExchangeException;
import com.bravinia.io.network.exception.SignalRException;
import com.bravinia.io.network.payload.request.PublicKeyExchangeRequest;
import com.bravinia.io.network.response.PublicKeyExchangeResponse;
import com.bravinia.io.network.response.Response;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class KeyExchangeClient {

    /**
     * Read once per exchange, so the connection current when exchangeKeys starts serves that whole
     * exchange.
     */
    private final AtomicReference<HubConnection> connectionRef;
    private final Gson gson;
    private final String deviceId;
    private final String sdkKey;
    /**
     * When null, requests go out with a null signature and replies are accepted without a
     * signature check.
     */
    @Nullable
    private final SignatureHelper signer;


    public KeyExchangeClient(AtomicReference<HubConnection> connectionRef,
                             Gson gson,
                             @Nullable String deviceId,
                             @Nullable String sdkKey,
                             @Nullable SignatureHelper signatureHelper) {
        this.connectionRef = connectionRef;
        this.gson = gson;
        this.deviceId = deviceId;
        this.sdkKey = sdkKey;
        this.signer = signatureHelper;
    }

    /**
     * Generates a new key request
     */
    private PublicKeyExchangeRequest buildKeyRequest(byte[] privateKey) throws InvalidKeyException {
        byte[] publicKeyBytes = X25519Utils.publicKeyFromPrivate(privateKey);
        // The signature covers the raw public key bytes, not their base64 text.
        String signature = (signer != null) ? signer.sign(publicKeyBytes) : null;
        String encodedPublicKey = Base64.encodeToString(publicKeyBytes, Base64.NO_WRAP);
        return new PublicKeyExchangeRequest(encodedPublicKey, signature, deviceId, sdkKey);
    }

    /**
     * Handles a response from the exchange request and throws an exception if something goes wrong
     */
    private EncryptedKey decryptResponse(byte[] privateKey, PublicKeyExchangeResponse response) throws KeyExchangeException, GeneralSecurityException {
        // verify signature of received key, if signer provided
        String signature = response.getPublicKeySignature();
        String receivedPublicKey = response.getPublicKey();
        // Checking first means a key whose signature fails never reaches deriveKey; the thrown
        // exception propagates to handleResponse.
        verifySignature(signature, receivedPublicKey);

        // derive the shared key
        byte[] encryptedKey = X25519Utils.deriveKey(privateKey, receivedPublicKey);
        return new EncryptedKey(encryptedKey);
    }

    /**
     * All three inputs are base64 decoded with NO_WRAP; the server's verification key comes from
     * the system property bravinia.server.signing.key, falling back to the built-in default.
     */
    private void verifySignature(String signature, String receivedPublicKey) throws KeyExchangeException {
        if (signer != null) {
            boolean isSignatureValid = signer.verify(
                    Base64.decode(signature, Base64.NO_WRAP),
                    Base64.decode(receivedPublicKey, Base64.NO_WRAP),
                    Base64.decode(System.getProperty("bravinia.server.signing.key", "9iYUu7iiywcFUgqMR9/koW9h8x+M3CuVqi511tjMBlk="), Base64.NO_WRAP)
            );
            if (!isSignatureValid) {
                throw new KeyExchangeException();
            }
        }
    }

    /**
     * Runs on the SignalR callback thread with the per-exchange holders made in exchangeKeys;
     * success and each caught failure end in a single countDown that releases the waiting caller.
     */
    public void handleResponse(HubConnection connection, byte[] keyBytes, AtomicReference result, CountDownLatch latch, AtomicReference error, String json) {
        // Removing the handler first keeps repeated exchanges from piling up handlers under the
        // same method name.
        connection.remove("PublicKeyExchange");
        Exception exception = null;
        try {
            Response<JsonElement> gsonResponse = gson.fromJson(json, ExchangeTypes.responseType);
            Logger.log(String.format("Returned method [%s]: ", "PublicKeyExchange"));
            Logger.log(gsonResponse);
            // Four outcomes: a null envelope (for example the JSON text null) or one with neither
            // errors nor data fails the exchange, errors become a SignalRException carrying them,
            // and data is parsed as a PublicKeyExchangeResponse.
            if (gsonResponse == null) {
                throw new KeyExchangeException();
            } else if (gsonResponse.hasErrors()) {
                throw new SignalRException(gsonResponse.getErrors());
            } else if (gsonResponse.hasData()) {
                EncryptedKey encryptedKey = decryptResponse(keyBytes, gson.fromJson(gsonResponse.getData(), PublicKeyExchangeResponse.class));
                result.set(encryptedKey);
                // The result is set before countDown so the waiting thread sees it once await
                // returns; the return skips the error path below.
                latch.countDown();
                return;
            } else {
                throw new KeyExchangeException();
            }
        } catch (GeneralSecurityException e) {
            exception = e;
        } catch (KeyExchangeException e) {
            exception = e;
        } catch (SignalRException e) {
            exception = e;
        } catch (RuntimeException e) {
            exception = e;
        }
        error.set(exception);
        latch.countDown();
    }

    /**
     * Generates a fresh private key on every call, sends its public key, then blocks on the latch
     * until handleResponse sets result or error, or 60 s pass with no reply, which fails the
     * exchange. A recorded failure is rethrown as the original exception.
     */
    public byte[] exchangeKeys() throws Exception {
        final AtomicReference result = new AtomicReference();
        final AtomicReference<Exception> error = new AtomicReference<Exception>();
        final CountDownLatch latch = new CountDownLatch(1);
        try {
            final byte[] keyBytes = X25519Utils.generatePrivateKey();
            final HubConnection connection = connectionRef.get();
            if (connection != null) {
                long startTime = System.currentTimeMillis();
                // Registering before send means a reply that arrives immediately still finds its
                // handler.
                connection.on("PublicKeyExchange", new PublicKeyExchangeHandler(this, connection, keyBytes, result, latch, error), String.class);
                HubConnectionState state = connection.getConnectionState();
                // Any state other than CONNECTED undoes the registration and fails at once instead
                // of sending.
                if (HubConnectionState.CONNECTED == state) {
                    PublicKeyExchangeRequest requestParams = buildKeyRequest(keyBytes);
                    Logger.log(String.format("Returned method [%s] executed in [%d] milliseconds", "PublicKeyExchange", System.currentTimeMillis() - startTime));
                    Logger.log(String.format("Called method [%s]: ", "PublicKeyExchange"));
                    Logger.log(requestParams);
                    connection.send("PublicKeyExchange", requestParams);
                } else {
                    connection.remove("PublicKeyExchange");
                    throw new KeyExchangeException();
                }
                // Waits up to 1000 * 60 ms = 60 s for the reply, as a hub call does.
                if (!latch.await(1000 * 60, TimeUnit.MILLISECONDS)) {
                    // Unregistering on timeout keeps a late reply from invoking a handler nobody
                    // waits on.
                    connection.remove("PublicKeyExchange");
                    throw new KeyExchangeException();
                }
            }
        } catch (Exception e) {
            error.set(e);
        }
        // The error is checked before the result so a failed exchange never reaches the cast.
        if (error.get() != null) {
            throw error.get();
        }
        return ((EncryptedKey)result.get()).getEncryptedKey();
    }
}
