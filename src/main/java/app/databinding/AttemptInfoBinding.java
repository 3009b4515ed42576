/*
 * Holds the seven text views of an attempts panel and the bound AttemptModel, leaving it to a
 * concrete subclass to push model values into those views through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.main.core.pin.model.AttemptModel;

public abstract class AttemptInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView attemptsLeft;

    @NonNull
    public final TextView attemptHeader;

    @NonNull
    public final TextView attemptsCount;

    @NonNull
    public final TextView attemptsHint;

    @NonNull
    public final TextView retryButton;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView subtitle;

    @Bindable
    protected AttemptModel model;

    /**
     * Each view argument is stored in the field at the same position, so a subclass must pass the
     * views in exactly this order. A swapped argument would give one view another field's text or
     * color.
     */
    protected AttemptInfoBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.attemptsLeft = textView;
        this.attemptHeader = textView2;
        this.attemptsCount = textView3;
        this.attemptsHint = textView4;
        this.retryButton = textView5;
        this.errorText = textView6;
        this.subtitle = textView7;
    }

    /**
     * Accepts null; implementations store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable AttemptModel attemptModel);
}
