/*
 * Holds the views of the add-push screen for data binding. A subclass finds each view in the
 * inflated layout and passes it to the constructor, which stores it in a public final field that
 * callers read directly. The bindable text value is kept here, while the subclass supplies its
 * setter and all rebinding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.ui.component.BlurringView;
import com.bravinia.io.ui.component.DigitalKeyboard;
import com.bravinia.io.ui.component.PersonalCodeLayout;
import com.bravinia.io.ui.component.TimersLayout;

public abstract class AbstractAddPushBinding extends ViewDataBinding {
    @NonNull
    public final TextView addPushButton;
    @NonNull
    public final BlurringView blurringView;
    @NonNull
    public final DigitalKeyboard digitalKeyboard;
    @NonNull
    public final TextView infoMessage;
    @NonNull
    public final LinearLayout infoMessageWrapper;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final PersonalCodeLayout personalCodeLayout;
    @NonNull
    public final TimersLayout timersLayout;

    /**
     * Bindable string that only the concrete binding writes, through its setter; it is protected,
     * so outside code cannot assign it directly.
     */
    @Bindable
    protected String text;

    protected AbstractAddPushBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addPushButton
            , BlurringView blurringView
            , DigitalKeyboard digitalKeyboard
            , TextView infoMessage
            , LinearLayout infoMessageWrapper
            , ImageView logo
            , PersonalCodeLayout personalCodeLayout
            , TimersLayout timersLayout
    ) {
        // The base class must be set up with the binding component, the root view and the count of
        // observed fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPushButton = addPushButton;
        this.blurringView = blurringView;
        this.digitalKeyboard = digitalKeyboard;
        this.infoMessage = infoMessage;
        this.infoMessageWrapper = infoMessageWrapper;
        this.logo = logo;
        this.personalCodeLayout = personalCodeLayout;
        this.timersLayout = timersLayout;
    }

}
