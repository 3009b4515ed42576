package app.events;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus based implementation for publishing of events.
 */
public class EventBusPublisher implements EventPublisher {
    /**
     * Every method calls EventBus.getDefault(), so all publishers share one process-wide bus and
     * its registrations.
     */
    @Override
    public void postSticky(Object event) {
        EventBus.getDefault().d(event);
    }

    @Override
    public void post(Object event) {
        EventBus.getDefault().c(event);
    }

    @Override
    public void register(Object subscriber) {
        EventBus.getDefault().b(subscriber);
    }

    @Override
    public void unregister(Object subscriber) {
        EventBus.getDefault().a(subscriber);
    }

    @Override
    public void removeSticky(Object event) {
        EventBus.getDefault().e(event);
    }
}
