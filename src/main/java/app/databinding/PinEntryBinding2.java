/*
 * Base binding for a PIN entry screen. A subclass passes the DigitalKeyboard, a text view, a
 * NonSwipableViewPager and a PersonalCodeLayout to the constructor, which runs the ViewDataBinding
 * setup first and then stores them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.ui.component.DigitalKeyboard;
import com.bravinia.io.ui.component.NonSwipableViewPager;
import com.bravinia.io.ui.component.PersonalCodeLayout;

public abstract class PinEntryBinding2 extends ViewDataBinding {
    @NonNull
    public final DigitalKeyboard keyboard;
    @NonNull
    public final TextView textView;
    @NonNull
    public final NonSwipableViewPager pager;
    @NonNull
    public final PersonalCodeLayout personalCodeLayout;
    /**
     * A bindable PIN string kept for a subclass; nothing in this class reads or sets it.
     */
    @Bindable
    protected String pinCode;

    protected PinEntryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , DigitalKeyboard keyboard
        , TextView textView
        , NonSwipableViewPager pager
        , PersonalCodeLayout personalCodeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboard = keyboard;
        this.textView = textView;
        this.pager = pager;
        this.personalCodeLayout = personalCodeLayout;
    }

}
