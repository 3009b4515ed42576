/*
 * Declares a radio options panel with a title, divider, subtitle, a group of two options and a
 * caption. It also holds a bindable click listener and checked flag, whose setters a subclass must
 * provide.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final RadioButton firstOption;

    @NonNull
    public final RadioButton secondOption;

    @NonNull
    public final TextView caption;

    @NonNull
    public final RadioGroup optionGroup;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * A boxed Boolean, so it can hold null in addition to true and false.
     */
    @Bindable
    protected Boolean checked;

    /**
     * Each view argument is stored in the field at the same position; swapping two arguments would
     * point a field at the wrong view.
     */
    protected RadioOptionsBinding(Object obj, View view, int i, TextView textView, View view2, TextView textView2, RadioButton radioButton, RadioButton radioButton2, TextView textView3, RadioGroup radioGroup) {
        super(obj, view, i);
        this.title = textView;
        this.divider = view2;
        this.subtitle = textView2;
        this.firstOption = radioButton;
        this.secondOption = radioButton2;
        this.caption = textView3;
        this.optionGroup = radioGroup;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setChecked(@Nullable Boolean bool);

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
