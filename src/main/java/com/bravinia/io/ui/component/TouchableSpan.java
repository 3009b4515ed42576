/*
 * Subclasses supply onClick. updateDrawState applies the stored colours each time the text is
 * drawn, replacing the link colour and underline that ClickableSpan would use.
 */
package com.bravinia.io.ui.component;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span drawn in its own text and background colours, without an underline.
 */
public abstract class TouchableSpan extends ClickableSpan {

    private final int textColor;
    private final int bgColor;

    /**
     * bgPressedColor is the background while pressed; nothing sets a pressed state, so it is not
     * kept.
     */
    public TouchableSpan(int textColor, int bgColor, int bgPressedColor) {
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        // bgColor is a public TextPaint field, so it is set directly.
        ds.bgColor = bgColor;
        ds.setUnderlineText(false);
    }
}
