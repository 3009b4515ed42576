// Stand-in for com.google.protobuf.InvalidProtocolBufferException (protobuf-java 3.11.4) under its obfuscated name
// b.b.c.Vc, extending it. It carries the message read before the failure (the real one keeps only a MessageLite,
// which the app.crypto.keys messages are not) and wraps the exception the read threw, as generated parsers do.
package b.b.c;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Keeps all state in memory and changes it only under this object's lock. dispatch, the hub entry
 * points (sessionStarted, sessionEnded, checkKeyExchange and call) and the partner methods are all
 * synchronized, so plain HashMaps are enough. The tokens map ties each access token to its owner
 * object, and the owner's class decides which hub a WebSocket upgrade may open. A Request points
 * to its Connection, which points to a User and a Company, so per-user queries scan every request
 * or connection and match the user by identity. A new instance holds only one SDK client until
 * partners and users are added.
 */
public class Vc extends InvalidProtocolBufferException {

    private final transient ed unfinishedMessage;

    Vc(IOException cause, ed unfinishedMessage) {
        super(cause);
        this.unfinishedMessage = unfinishedMessage;
    }

    /** getUnfinishedMessage() */
    public ed b() {
        // Only the constructor's message; protobuf-java's setUnfinishedMessage, inherited here,
        // does not change it.
        return unfinishedMessage;
    }

    /** unwrapIOException() */
    public IOException k() {
        return unwrapIOException();
    }
}
