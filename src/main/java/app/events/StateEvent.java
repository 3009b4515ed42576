/*
 * An empty abstract class; subclasses inherit no state or behavior from it.
 */
package app.events;

public abstract class StateEvent {
}
