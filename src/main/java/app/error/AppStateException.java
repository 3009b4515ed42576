/*
 * Unchecked exception with no members of its own, so it is thrown without a message or cause.
 */
package app.error;

public class AppStateException extends RuntimeException {
}
