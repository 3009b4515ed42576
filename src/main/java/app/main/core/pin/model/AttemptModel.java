/*
 * Bindable model whose values are fixed at construction, except linkEnabled. setLinkEnabled is the
 * only path that notifies the binding. The three colour getters share one rule derived from error,
 * so all the texts turn red together.
 */
package app.main.core.pin.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bravinia.io.R;

/**
 * Model of the failed-attempts dialog (AttemptInfoBinding). A colour getter returns a colour
 * resource, or 0 for the layout's default colour; the colours turn red while an error (a lock-out)
 * is shown. The ids passed to notifyPropertyChanged are the ones AttemptInfoBindingImpl observes.
 */
public class AttemptModel extends BaseObservable {

    private final int attemptsLeft;
    private final CharSequence error;
    private final String retryTitle;
    /**
     * The only mutable field.
     */
    private boolean linkEnabled;

    public AttemptModel(int attemptsLeft, CharSequence error, String retryTitle, boolean linkEnabled) {
        this.attemptsLeft = attemptsLeft;
        this.error = error;
        this.retryTitle = retryTitle;
        this.linkEnabled = linkEnabled;
    }

    @Bindable
    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    @Bindable
    public CharSequence getError() {
        return error;
    }

    @Bindable
    public String getRetryTitle() {
        return retryTitle;
    }

    @Bindable
    public boolean isLinkEnabled() {
        return linkEnabled;
    }

    public void setLinkEnabled(boolean linkEnabled) {
        this.linkEnabled = linkEnabled;
        // No other property is ever notified, since the others cannot change after construction.
        notifyPropertyChanged(20);
    }

    @Bindable
    public int getAttemptsTextColor() {
        // An error such as a lock-out message gives R.color.red; a null error gives 0, the
        // layout's default.
        return error != null ? R.color.red : 0;
    }

    @Bindable
    public int getHintTextColor() {
        return error != null ? R.color.red : 0;
    }

    @Bindable
    public int getSubtitleTextColor() {
        return error != null ? R.color.red : 0;
    }
}
