/*
 * Carries the count passed at construction, which getCount returns unchanged.
 */
package app.events;

public class TimerTickEvent {
    private int count = 0;

    public TimerTickEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
