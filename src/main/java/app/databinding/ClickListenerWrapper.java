/*
 * Forwards clicks to a replaceable listener, so one wrapper instance can be reused while the
 * target changes.
 */
package app.databinding;

import android.view.View;

public class ClickListenerWrapper implements View.OnClickListener {
    private View.OnClickListener value;

    /**
     * Returns null for a null listener, so the view's listener is cleared.
     */
    public ClickListenerWrapper setValue(View.OnClickListener value) {
        this.value = value;
        return (value == null) ? null : this;
    }

    @Override
    public void onClick(View view) {
        // Needs value to be non-null; after setValue(null) this throws NullPointerException.
        this.value.onClick(view);
    }
}
