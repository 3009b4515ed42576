/*
 * Last setup fragment for devices without a fingerprint reader. Its continue button, enabled at
 * once, leads to the recovery choice in setup mode or straight to the authorized screen otherwise.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentDoneBinding;
import app.support.FragmentTransition;

import com.bravinia.io.R;

/**
 * Shown after the personal code when the device has no fingerprint reader: the code is set.
 */
public class NoFingerprintFragment extends BaseSetupFragment<FragmentDoneBinding> {

    public static Fragment newInstance(boolean setupMode) {
        Bundle args = new Bundle();
        // isSetupMode reads this same key back, so the fragment must be made through newInstance.
        args.putBoolean("SETUP_MODE_EXTRA", setupMode);
        Fragment fragment = new NoFingerprintFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_done;
    }

    @Override
    public boolean isSetupMode() {
        // getArguments is null for an instance made without newInstance.
        return getArguments().getBoolean("SETUP_MODE_EXTRA");
    }

    @Override
    public boolean hasTransition() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.continueButton.setOnClickListener(v -> onNextClicked());
        // Nothing has to be entered here, so continuing is allowed from the start.
        setNextEnabled(true);
    }

    /**
     * Registration goes on to the biometric recovery choice; a recovered identity is done.
     */
    @Override
    protected void onNextClicked() {
        if (isSetupMode()) {
            openFragment(new RegisterRecoveryFragment(), null, true, FragmentTransition.RIGHT_SLIDE);
        } else {
            openAuthorized(true);
        }
    }
}
