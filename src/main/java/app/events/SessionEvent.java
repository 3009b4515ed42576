/*
 * A concrete class with no members; its instances carry nothing beyond their type.
 */
package app.events;

public class SessionEvent {
}
