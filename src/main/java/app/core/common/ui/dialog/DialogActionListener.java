/*
 * Two-method callback; the dialog calls one of them according to the button chosen.
 */
package app.core.common.ui.dialog;

/**
 * Receives the choice made in a two-button dialog.
 */
public interface DialogActionListener {

    void onPositiveAction();

    void onNegativeAction();
}
