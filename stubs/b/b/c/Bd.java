// Stand-in for com.google.protobuf.RepeatedFieldBuilderV3 (protobuf-java 3.11.4) under its obfuscated name b.b.c.Bd.
// The real class holds only real messages and builders, so this keeps the message list the way the real one does
// while no nested builder has been asked for (the app.crypto.keys builders never ask for one).
package b.b.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Bd<M extends ed, B extends a_2, I extends jd> {

    private uc parent;
    private List<M> messages;
    private boolean isMessagesListMutable;
    private boolean isClean;

    public Bd(List<M> messages, boolean isMessagesListMutable, uc parent, boolean isClean) {
        this.messages = messages;
        this.isMessagesListMutable = isMessagesListMutable;
        this.parent = parent;
        this.isClean = isClean;
    }

    /** dispose() */
    public void c() {
        parent = null;
    }

    /** isEmpty() */
    public boolean d() {
        return messages.isEmpty();
    }

    /** addAllMessages(Iterable) */
    public Bd<M, B, I> a(Iterable<? extends M> values) {
        if (!isMessagesListMutable) {
            messages = new ArrayList<>(messages);
            isMessagesListMutable = true;
        }
        // A null element is added here, where protobuf-java throws NullPointerException. An empty
        // collection still marks the parent dirty, which protobuf-java skips.
        for (M value : values) {
            messages.add(value);
        }
        if (isClean && parent != null) {
            parent.markDirty();
            isClean = false;
        }
        return this;
    }

    /** build() */
    public List<M> b() {
        isClean = true;
        if (isMessagesListMutable) {
            messages = Collections.unmodifiableList(messages);
            isMessagesListMutable = false;
        }
        return messages;
    }
}
