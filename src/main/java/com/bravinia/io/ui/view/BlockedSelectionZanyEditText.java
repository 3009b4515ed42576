/*
 * Keeps the cursor pinned at the end of the text: any selection that is not collapsed at the end
 * is moved back there.
 */
package com.bravinia.io.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class BlockedSelectionZanyEditText extends DeleteKeyEditText {

    public BlockedSelectionZanyEditText(Context context) {
        super(context);
    }

    public BlockedSelectionZanyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockedSelectionZanyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            // setSelection calls this method again with both positions at the end, and that second
            // call reaches the superclass. Null text also goes straight through.
            setSelection(text.length(), text.length());
        } else
            super.onSelectionChanged(selStart, selEnd);
    }
}
