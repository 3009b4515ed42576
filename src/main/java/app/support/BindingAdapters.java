/*
 * Static helpers that push view-model values onto views. Resource ids are resolved against the
 * view's own context or resources, zero and null values either clear the view or fall back to a
 * default, and booleans switch visibility or text masking. None of them keep state, so calls may
 * come in any order.
 */
package app.support;

import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.main.core.pin.PinState;

/**
 * Static binding adapters called by the generated bindings.
 */
public abstract class BindingAdapters {

    /**
     * colorRes is a colour resource; 0 selects defaultColorRes.
     */
    public static void setTextColor(TextView textView, int colorRes, int defaultColorRes) {
        // ContextCompat.getColor turns the resource id into a colour int through the view's
        // context; for example colorRes 0 with a set defaultColorRes shows the default colour.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes != 0 ? colorRes : defaultColorRes));
    }

    /**
     * resId is a string resource; 0 clears the text.
     */
    public static void bindResource(TextView textView, int resId) {
        // getText returns a CharSequence, so styling inside the string resource is kept on screen.
        textView.setText(resId != 0 ? textView.getResources().getText(resId) : null);
    }

    /**
     * resId is a drawable resource; 0 clears the image.
     */
    public static void bindResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Background colour: colorRes is a colour resource; 0 selects defaultColorRes.
     */
    public static void bindColor(View view, int colorRes, int defaultColorRes) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes != 0 ? colorRes : defaultColorRes));
    }

    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * Shows the text plainly when visible, otherwise through the given transformation.
     */
    public static void setTransformationMethod(TextView textView, TransformationMethod method, boolean visible) {
        // A null transformation shows the raw text; with a PasswordTransformationMethod and
        // visible false, the characters show as dots.
        textView.setTransformationMethod(visible ? null : method);
    }

    /**
     * Shows the value's icon; a null value clears the image.
     */
    public static void setItemValue(ImageView imageView, ItemValue value) {
        imageView.setImageResource(value != null ? value.getIcon() : 0);
    }

    /**
     * Shows the character as the view's text; views that show no text are left as they are.
     */
    public static void setChar(View view, char c) {
        if (view instanceof TextView) {
            ((TextView) view).setText(String.valueOf(c));
        }
    }

    public static void setCharAt(TextView view, BoundedStack<Character> digits, int index) {
        Character c = digits != null ? digits.getOrNull(index) : null;
        // The text is cleared when digits is null or when getOrNull gives null for this index.
        view.setText(c != null ? String.valueOf(c) : null);
    }

    public static void setPinState(TextView view, PinState state) {
        // Shows the enum constant's declared name, not a localized string.
        view.setText(state != null ? state.name() : null);
    }

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
