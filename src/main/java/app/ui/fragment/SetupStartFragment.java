/*
 * Entry screen of setup with two exits. Next is enabled as soon as the view exists and opens
 * CreateCodeFragment with CodeIntention.REGISTER. The recover button opens RecoveryFragment for
 * the QR-code recovery path. Both use the same right-slide transition.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.databinding.InfoTextBinding;
import app.support.FragmentTransition;

import com.bravinia.io.R;

/**
 * First setup screen: a greeting; next starts registration with a new personal code, and the
 * recover link recovery of an identity on a new device. It has no injector, so it extends the plain
 * setup base, not an injecting one.
 */
public class SetupStartFragment extends BaseSetupFragment<InfoTextBinding> {

    public static Fragment newInstance() {
        return new SetupStartFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_greeting;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing has to be chosen here, so Next is enabled at once, unlike the radio-choice
        // screen of the recovery setup.
        setNextEnabled(true);
        view.findViewById(R.id.recover_button).setOnClickListener(v ->
                openFragment(new RecoveryFragment(), null, true, FragmentTransition.RIGHT_SLIDE));
    }

    @Override
    protected void onNextClicked() {
        openFragment(CreateCodeFragment.newInstance(CodeIntention.REGISTER), null, true, FragmentTransition.RIGHT_SLIDE);
    }

    @Override
    public boolean hasTransition() {
        return true;
    }
}
