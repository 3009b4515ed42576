/*
 * Abstract binding for a PIN entry layout that holds a DigitalKeyboard, an EditText, a container,
 * a button row and two TextViews. It also holds five protected bindable values: three strings, a
 * SpannableString and a click listener. It declares no setters, so a concrete subclass must supply
 * both the views and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.ui.component.DigitalKeyboard;

public abstract class PinEntryBinding extends ViewDataBinding {
    @NonNull
    public final DigitalKeyboard keyboard;
    @NonNull
    public final EditText input;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.LinearLayout buttonsLayout;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView errorText;
    @Bindable
    protected String header;
    @Bindable
    protected String footer;
    @Bindable
    protected String phoneNumber;
    @Bindable
    protected android.text.SpannableString styledText;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DigitalKeyboard keyboard
        , EditText input
        , android.widget.FrameLayout container
        , android.widget.LinearLayout buttonsLayout
        , android.widget.TextView infoText
        , android.widget.TextView errorText
        ) {
        // Views are assigned after the base constructor, and the last count tells ViewDataBinding
        // how many observable local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboard = keyboard;
        this.input = input;
        this.container = container;
        this.buttonsLayout = buttonsLayout;
        this.infoText = infoText;
        this.errorText = errorText;
    }
}
