/*
 * Two read-only flags for binding; both start false, so a new state shows neither the secret nor
 * the value in clear.
 */
package app.binding.model.vault;

import androidx.databinding.BaseObservable;

/**
 * Whether the card's secret and value are shown in clear.
 */
public class PasswordState extends BaseObservable {

    private boolean secretVisible;
    private boolean valueVisible;

    public boolean isSecretVisible() {
        return secretVisible;
    }

    public boolean isValueVisible() {
        return valueVisible;
    }
}
