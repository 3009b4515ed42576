/*
 * Fragment whose whole view is a single centred TextView built in code; the update flag in its
 * arguments chooses which of two messages it shows.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravinia.io.R;

import dagger.android.support.AndroidSupportInjection;

/**
 * Shown in place of the current screen when the backend refuses this device's platform or this app
 * version; there is no way on from it.
 */
public class AppLockFragment extends Fragment {

    /**
     * Argument key written by newInstance and read back in onCreateView.
     */
    private static final String UPDATE_EXTRA = "update";

    /**
     * @param update true when this version must be updated, false when the platform is not approved
     */
    public static AppLockFragment newInstance(boolean update) {
        AppLockFragment fragment = new AppLockFragment();
        Bundle args = new Bundle();
        args.putBoolean(UPDATE_EXTRA, update);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so injected members are set before the fragment's
        // state is restored.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No layout file is used; the view is created directly with the inflater's context.
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        // requireArguments throws when the fragment was not created through newInstance.
        text.setText(requireArguments().getBoolean(UPDATE_EXTRA) ? R.string.app_lock_update_text : R.string.app_lock_platform_text);
        return text;
    }
}
