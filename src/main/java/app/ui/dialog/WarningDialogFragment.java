/*
 * DialogFragment that builds an AlertDialog around a plain ListView of app names. The names travel
 * in the arguments bundle, while both listeners are held in fields set by newInstance and attached
 * when onCreateDialog runs.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bravinia.io.R;

/**
 * Lists the harmful apps SafetyNet found. Tapping an app goes to the item listener; the OK button
 * goes to the click listener and closes the dialog.
 */
public class WarningDialogFragment extends DialogFragment {

    private static final String ARG_NAMES = "names";

    private View.OnClickListener listener;
    private AdapterView.OnItemClickListener itemClickListener;

    public static WarningDialogFragment newInstance(String[] names, View.OnClickListener listener,
                                                    AdapterView.OnItemClickListener itemClickListener) {
        WarningDialogFragment dialog = new WarningDialogFragment();
        Bundle args = new Bundle();
        // A string array in the arguments becomes part of the fragment's saved state, unlike the
        // two listeners.
        args.putStringArray(ARG_NAMES, names);
        dialog.setArguments(args);
        dialog.listener = listener;
        dialog.itemClickListener = itemClickListener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ListView list = new ListView(requireActivity());
        // simple_list_item_1 shows each name as one line of text, in array order.
        list.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1,
                requireArguments().getStringArray(ARG_NAMES)));
        // The item listener receives the tapped position, which indexes into the names array.
        list.setOnItemClickListener(itemClickListener);
        // The OK handler passes the dialog's positive Button as the clicked View; the dialog then
        // dismisses itself.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.harmful_apps_title)
                .setView(list)
                .setPositiveButton(R.string.ok, (dialog, which) -> listener.onClick(((AlertDialog) dialog).getButton(which)))
                .create();
    }
}
