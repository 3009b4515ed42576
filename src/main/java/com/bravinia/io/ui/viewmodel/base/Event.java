package com.bravinia.io.ui.viewmodel.base;

/*
 * This class represents an event that can be tracked by observing LiveData.
 *
 */
public class Event<T> {

    private final T content;
    /**
     * Volatile, so a consume on one thread is seen by isHandled on another.
     */
    private volatile boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    public boolean isHandled() {
        return handled;
    }

    /**
     * Returns the content without marking the event handled.
     */
    public T getContent() {
        return content;
    }

    /**
     * Marks the event handled and returns the content, even if it was already consumed.
     */
    public T consume() {
        handled = true;
        return content;
    }

    @Override
    public String toString() {
        return "Event{content=" + content + ", hasBeenHandled=" + handled + "}";
    }
}
