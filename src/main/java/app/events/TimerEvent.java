/*
 * An abstract base whose concrete subclasses must supply an integer count.
 */
package app.events;

public abstract class TimerEvent {
    abstract public int getCount();
}
