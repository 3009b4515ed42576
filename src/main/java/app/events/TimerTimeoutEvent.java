package app.events;

/**
 * Event sent when a timer timeout is reached.
 */
public class TimerTimeoutEvent {
    /**
     * Set once in the constructor, and no method changes it afterwards.
     */
    private int count;

    public TimerTimeoutEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }


    @Override
    public String toString() {
        return "TimerTimeoutEvent{" +
                "count=" + count +
                '}';
    }
}
