/*
 * Holds the views of a PIN entry screen, which are a logo, four text views, the digital keyboard,
 * containers, a spacer and labels. It also holds the bound PinEntryModel for a subclass that maps
 * model state onto these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.ui.component.DigitalKeyboard;

import me.grantland.widget.AutofitTextView;

import app.main.core.pin.model.PinEntryModel;

public abstract class PinEntryBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView logo;

    /**
     * PinEntryBindingImpl uses titleText, subtitleText, phoneHeader and phoneSubheader to show one
     * entered character each, at positions 0 to 3.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView phoneHeader;

    @NonNull
    public final TextView phoneSubheader;

    @NonNull
    public final DigitalKeyboard digitalKeyboard;

    @NonNull
    public final RelativeLayout phoneContainer;

    @NonNull
    public final LinearLayout linearLayoutLeft;

    @NonNull
    public final LinearLayout linearLayoutRight;

    @NonNull
    public final View statusSpace;

    @NonNull
    public final AutofitTextView autofitSubheader;

    /**
     * In PinEntryBindingImpl, deleteLabel shows the attempts state and attemptsLabel's visibility
     * follows the entry mode.
     */
    @NonNull
    public final TextView deleteLabel;

    @NonNull
    public final TextView attemptsLabel;

    @NonNull
    public final TextView keyboardLabel;

    @Bindable
    protected PinEntryModel model;

    /**
     * Each of the fourteen view arguments is stored in the field at the same position. A subclass
     * must keep this order, or characters, state and visibility would land on the wrong views.
     */
    protected PinEntryBinding3(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, DigitalKeyboard digitalKeyboard2, RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, View space, AutofitTextView autofitTextView, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.logo = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.phoneHeader = textView3;
        this.phoneSubheader = textView4;
        this.digitalKeyboard = digitalKeyboard2;
        this.phoneContainer = relativeLayout;
        this.linearLayoutLeft = linearLayout;
        this.linearLayoutRight = linearLayout2;
        this.statusSpace = space;
        this.autofitSubheader = autofitTextView;
        this.deleteLabel = textView5;
        this.attemptsLabel = textView6;
        this.keyboardLabel = textView7;
    }

    /**
     * Accepts null.
     */
    public abstract void setModel(@Nullable PinEntryModel pinEntryModel);
}
