// Stand-in backend for runs and tests: one SignalR hub connection (JSON hub protocol over a WebSocket) of the
// stand-in server. It answers the handshake, sends pings, runs the X25519 key exchange (server key signed with the
// server's Ed25519 key, shared key = HKDF-SHA256 of the X25519 secret) and then opens and seals every call in AES-GCM
// envelopes. Each reply is an invocation of the caller's own method name with one string argument, as the app's
// CallImpl, CallRxImpl and KeyExchangeClient listen for it.
package com.bravinia.io.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.bouncycastle.math.ec.rfc7748.X25519;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class HubSession extends WebSocketListener {

    private static final String RECORD_SEPARATOR = "\u001e";

    private final BackendServer server;
    /** The SDK client on the registration hub, null on the user hub. */
    final BackendServer.SdkClient client;
    /** The user on the user hub, null on the registration hub. */
    final BackendServer.User user;

    private WebSocket socket;
    private boolean handshakeDone;
    private volatile byte[] key;
    private ScheduledFuture<?> pings;

    HubSession(BackendServer server, BackendServer.SdkClient client, BackendServer.User user) {
        this.server = server;
        this.client = client;
        this.user = user;
    }

    boolean isReady() {
        return key != null;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        for (String frame : text.split(RECORD_SEPARATOR)) {
            if (!frame.trim().isEmpty()) {
                try {
                    handle(JsonParser.parseString(frame).getAsJsonObject());
                } catch (RuntimeException e) {
                    System.err.println("stand-in hub: bad frame " + frame + ": " + e);
                }
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        end();
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        end();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        end();
    }

    private synchronized void end() {
        if (pings != null) {
            pings.cancel(false);
        }
        server.sessionEnded(this);
        key = null;
    }

    private void handle(JsonObject message) {
        if (!handshakeDone) {
            String protocol = BackendServer.str(message, "protocol");
            // Only the protocol name is read here, while a SignalR server also checks the
            // requested version and refuses a version it does not support.
            if (!"json".equals(protocol)) {
                socket.send("{\"error\":\"Requested protocol '" + protocol + "' is not available.\"}" + RECORD_SEPARATOR);
                socket.close(1000, null);
                return;
            }
            handshakeDone = true;
            socket.send("{}" + RECORD_SEPARATOR);
            // The client drops the link after 30 s without a message from the server.
            synchronized (this) {
                pings = server.scheduler.scheduleAtFixedRate(
                        () -> socket.send("{\"type\":6}" + RECORD_SEPARATOR), 10, 10, TimeUnit.SECONDS);
            }
            server.sessionStarted(this);
            return;
        }
        int type = message.get("type").getAsInt();
        if (type == 7) {
            socket.close(1000, null);
        } else if (type == 1) {
            String target = BackendServer.str(message, "target");
            JsonArray arguments = message.has("arguments") ? message.getAsJsonArray("arguments") : new JsonArray();
            if ("PublicKeyExchange".equals(target)) {
                exchangeKeys(arguments.size() > 0 ? arguments.get(0).getAsJsonObject() : null);
            } else if (!"Disconnect".equals(target)) {
                call(target, arguments);
            }
        }
        // type 6 (ping) needs no answer
    }

    private void exchangeKeys(JsonObject request) {
        JsonObject data;
        try {
            data = new JsonObject();
            byte[] clientPublicKey = server.checkKeyExchange(this, request);
            byte[] privateKey = new byte[X25519.SCALAR_SIZE];
            X25519.generatePrivateKey(server.random, privateKey);
            byte[] publicKey = new byte[X25519.POINT_SIZE];
            X25519.generatePublicKey(privateKey, 0, publicKey, 0);
            byte[] shared = new byte[X25519.POINT_SIZE];
            if (!X25519.calculateAgreement(privateKey, 0, clientPublicKey, 0, shared, 0)) {
                throw new BackendServer.HubError(400, "Client public key is not usable.");
            }
            key = BackendServer.hkdfSha256(shared);
            data.addProperty("PublicKey", BackendServer.base64(publicKey));
            data.addProperty("Nonce", BackendServer.base64(server.randomBytes(12)));
            data.addProperty("PublicKeySignature", BackendServer.base64(server.signAsServer(publicKey)));
        } catch (BackendServer.HubError e) {
            send("PublicKeyExchange", envelope(null, e).toString());
            return;
        }
        // The exchange reply itself goes out in plain text.
        send("PublicKeyExchange", envelope(data, null).toString());
    }

    private void call(String target, JsonArray arguments) {
        if (key == null) {
            send(target, envelope(null, new BackendServer.HubError(401, "No key exchange on this connection.")).toString());
            return;
        }
        JsonElement data = null;
        BackendServer.HubError error = null;
        try {
            JsonObject request = arguments.size() > 0 ? open(arguments.get(0).getAsJsonObject()) : null;
            data = server.call(this, target, request);
        } catch (BackendServer.HubError e) {
            error = e;
        }
        sendSealed(target, envelope(data, error));
    }

    /** Sends a payload as it goes to a caller after the key exchange: sealed in AES-GCM under this connection's key. */
    void sendSealed(String target, JsonObject envelope) {
        byte[] sessionKey = key;
        if (sessionKey == null) {
            return;
        }
        byte[] nonce = server.randomBytes(12);
        JsonObject sealed = new JsonObject();
        sealed.addProperty("CipherText", BackendServer.base64(aesGcm(Cipher.ENCRYPT_MODE, sessionKey, nonce,
                envelope.toString().getBytes())));
        sealed.addProperty("Nonce", BackendServer.base64(nonce));
        send(target, sealed.toString());
    }

    static JsonObject envelope(JsonElement data, BackendServer.HubError error) {
        JsonObject envelope = new JsonObject();
        envelope.add("Data", data == null ? JsonNull.INSTANCE : data);
        if (error == null) {
            envelope.add("Errors", JsonNull.INSTANCE);
        } else {
            JsonObject item = new JsonObject();
            item.addProperty("Code", error.code);
            item.addProperty("Description", error.getMessage());
            item.addProperty("Severity", 1);
            JsonArray errors = new JsonArray();
            errors.add(item);
            envelope.add("Errors", errors);
        }
        return envelope;
    }

    private JsonObject open(JsonObject sealed) throws BackendServer.HubError {
        try {
            byte[] cipherText = BackendServer.unbase64(BackendServer.str(sealed, "CipherText"));
            byte[] nonce = BackendServer.unbase64(BackendServer.str(sealed, "Nonce"));
            return JsonParser.parseString(new String(aesGcm(Cipher.DECRYPT_MODE, key, nonce, cipherText))).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BackendServer.HubError(400, "The request could not be decrypted.");
        }
    }

    private static byte[] aesGcm(int mode, byte[] key, byte[] nonce, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            return cipher.doFinal(input);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void send(String target, String argument) {
        JsonObject invocation = new JsonObject();
        invocation.addProperty("type", 1);
        invocation.addProperty("target", target);
        JsonArray arguments = new JsonArray();
        arguments.add(argument);
        invocation.add("arguments", arguments);
        socket.send(invocation.toString() + RECORD_SEPARATOR);
    }
}
