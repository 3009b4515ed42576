/*
 * DialogFragment that shows a title and a message from string resources with a yes and a no
 * button. newInstance puts the resource ids into the arguments and the listener into a field;
 * onCreateDialog reads them back to build the AlertDialog.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import app.core.common.ui.dialog.DialogActionListener;

import com.bravinia.io.R;

/**
 * Asks a yes/no question and reports the choice to a DialogActionListener.
 */
public class ConfirmationDialog extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    /**
     * Set only by newInstance and not kept in the arguments, so a dialog recreated by the
     * framework has none; the null checks below then let the buttons simply close the dialog.
     */
    private DialogActionListener listener;

    public static ConfirmationDialog newInstance(@StringRes int titleRes, @StringRes int messageRes, DialogActionListener listener) {
        ConfirmationDialog dialog = new ConfirmationDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, titleRes);
        args.putInt(ARG_MESSAGE, messageRes);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    /**
     * The negative action is the one that confirms the question (for example "Cancel setup?"), so
     * it carries "yes"; the positive action keeps things as they are and carries "no".
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws if the dialog was not made through newInstance.
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireActivity())
                .setTitle(args.getInt(ARG_TITLE))
                .setMessage(args.getInt(ARG_MESSAGE))
                .setPositiveButton(R.string.no, (dialog, which) -> {
                    // AlertDialog closes itself after either button, so the listener only has to
                    // act on the choice.
                    if (listener != null) {
                        listener.onPositiveAction();
                    }
                })
                .setNegativeButton(R.string.yes, (dialog, which) -> {
                    if (listener != null) {
                        listener.onNegativeAction();
                    }
                })
                .create();
    }
}
