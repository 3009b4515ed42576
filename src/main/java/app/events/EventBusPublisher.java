/*
 * Forwards each publisher call to the process-wide default EventBus, so all instances share one
 * set of subscribers and sticky events. A sticky post is kept for its event class and delivered to
 * subscribers that register later.
 */
package app.events;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus based implementation for publishing of events.
 */
public class EventBusPublisher implements EventPublisher {
    @Override
    public void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    @Override
    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    @Override
    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    @Override
    public void removeSticky(Object event) {
        // Removes the stored sticky event only when it equals the given object.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
