/*
 * Edit text whose input connection turns a one-character backward delete from a soft keyboard into
 * a DEL key press and release, so that key listeners see a backspace. Every other deletion goes to
 * the wrapped connection unchanged.
 */
package com.bravinia.io.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class DeleteKeyEditText extends androidx.appcompat.widget.AppCompatEditText {
    public DeleteKeyEditText(Context context) {
        super(context);
    }

    public DeleteKeyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeleteKeyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // The wrapper is created as mutable, so its wrapped target can later be swapped with
        // setTarget.
        return new DeleteKeyInputConnection(
                super.onCreateInputConnection(editorInfo), true);
    }

    private class DeleteKeyInputConnection extends InputConnectionWrapper {
        public DeleteKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // a single-character backspace is sent as DEL key down/up events
            if (beforeLength == 1 && afterLength == 0) {
                // The release is sent only if the press returned true, and the result is true only
                // when both were accepted.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            // Any other lengths, such as 2 before or 1 after, are passed on as they are.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
