/*
 * One-method callback that lets a caller ask any implementer to refresh itself.
 */
package app.ui.callback;

public interface Refreshable {
    void refresh();
}
