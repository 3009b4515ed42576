/*
 * Edit text that redoes a context-menu paste itself. It captures the text and the ordered
 * selection before the superclass handles the item. After a paste it rebuilds the whole content
 * from that snapshot plus the text of the first clipboard item.
 */
package com.bravinia.io.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class CopyMonitoringEditText extends androidx.appcompat.widget.AppCompatEditText {
    private ClipboardManager clipboardManager;

    public CopyMonitoringEditText(Context context) {
        super(context);
        initClipboardManager();
    }

    public CopyMonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClipboardManager();
    }

    public CopyMonitoringEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClipboardManager();
    }

    private void initClipboardManager() {
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void addTextChangedListener(final  TextWatcher watcher){
        super.addTextChangedListener(watcher);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The snapshot is taken before super runs, since a paste changes both the text and the
        // selection.
        StringBuilder stringbuilder = new StringBuilder(getText());
        // Min and max order the bounds, because the selection start can lie after its end.
        int start_sel = Math.min(getSelectionStart(), getSelectionEnd());
        int end_sel = Math.max(getSelectionStart(), getSelectionEnd());
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.paste:
                ClipData clip = clipboardManager.getPrimaryClip();
                // An empty clipboard, or a first item with no text, leaves whatever the superclass
                // did.
                if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
                    break;
                }
                stringbuilder.replace(start_sel, end_sel, clip.getItemAt(0).getText().toString());
                // The pre-paste text with its selection replaced takes the place of everything.
                // For example, "abcd" with "bc" selected and "X" copied becomes "aXd".
                getText().replace(0, getText().length(), stringbuilder);
                break;
        }
        return consumed;
    }
}
