/*
 * Declares a titled radio choice, made up of a group with two options and a caption, plus a
 * bindable checked flag whose binding is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioChoiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final RadioButton firstOption;

    @NonNull
    public final RadioButton secondOption;

    @NonNull
    public final TextView caption;

    @NonNull
    public final RadioGroup optionGroup;

    /**
     * A boxed Boolean, so the flag can be null as well as true or false.
     */
    @Bindable
    protected Boolean checked;

    /**
     * Each view argument is stored in the field at the same position, so a subclass must pass them
     * in this order.
     */
    protected RadioChoiceBinding(Object obj, View view, int i, TextView textView, RadioButton radioButton, RadioButton radioButton2, TextView textView2, RadioGroup radioGroup) {
        super(obj, view, i);
        this.title = textView;
        this.firstOption = radioButton;
        this.secondOption = radioButton2;
        this.caption = textView2;
        this.optionGroup = radioGroup;
    }
}
