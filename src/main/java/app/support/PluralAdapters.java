/*
 * Static helper for strings whose wording depends on a count.
 */
package app.support;

import android.widget.TextView;

/**
 * Binding adapter for texts that depend on a count.
 */
public abstract class PluralAdapters {

    /**
     * Sets the quantity string of pluralsRes for quantity, formatted with the quantity, e.g. "3
     * attempts left".
     */
    public static void setQuantityText(TextView textView, int pluralsRes, int quantity) {
        // quantity is passed twice: first to choose the plural form, then as the format argument
        // that fills the number into the text.
        textView.setText(textView.getResources().getQuantityString(pluralsRes, quantity, quantity));
    }
}
