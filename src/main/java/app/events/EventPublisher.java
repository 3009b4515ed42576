package app.events;

/**
 * Base interface for publishers of events.
 */
public interface EventPublisher {
    /**
     * Callers depend on this interface; EventBusPublisher routes every method to the default
     * EventBus.
     */
    void postSticky(Object event);

    void post(Object event);

    void register(Object subscriber);

    void unregister(Object subscriber);

    void removeSticky(Object event);
}
