/*
 * Asks a yes/no question. For yes, it opens ScanFaceFragment without an account id and waits for
 * the picture to come back through the activity-scoped BiometricsSharedViewModel.
 * onActivityCreated binds two observers: the shared one passes the picture's data to
 * registerRecovery, and registerState drives progress, errors and the final move to the authorized
 * area. Choosing no goes straight there. Because the shared model belongs to the activity, this
 * fragment receives the picture that ScanFaceFragment posts before it goes back.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.RadioChoiceBinding;
import app.support.FragmentTransition;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModel;
import com.bravinia.io.ui.viewmodel.registerbiometricrecovery.RegisterBiometricRecoveryViewModel;
import com.bravinia.io.ui.viewmodel.registerbiometricrecovery.RegisterBiometricRecoveryViewModelFactory;

/**
 * Asks whether to set up biometric recovery. Yes takes a face picture and registers it; either
 * way setup then ends.
 */
public class RegisterRecoveryFragment extends ViewModelBindingFragment<RadioChoiceBinding, RegisterBiometricRecoveryViewModel> {
    /**
     * Set by RegisterRecoveryMembersInjector.injectFactory and returned by getViewModelFactory; it
     * stays null until that injection runs.
     */
    RegisterBiometricRecoveryViewModelFactory factory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_register_biometric_recovery;
    }

    @Override
    public boolean hasTransition() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Next is enabled once either answer is chosen.
        binding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> setNextEnabled(true));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Both observers are bound to this fragment's lifecycle and are removed when it is
        // destroyed. The shared observer has no loading callback, sends a successful picture's
        // data to registerRecovery and passes a failed result to showError.
        super.onActivityCreated(savedInstanceState);
        // The face picture comes back from ScanFaceFragment through the activity's shared model.
        ViewModelProviders.of(getActivity()).get(BiometricsSharedViewModel.class).results.observe(this,
                new ResultObserver<>(null, result -> viewModel.registerRecovery(result.getData()), this::showError));
        // Loading shows progress. Success hides it and leaves setup for the authorized area.
        // Failure hides it and shows the error, leaving the user on this screen to choose again.
        viewModel.registerState.observe(this, new ResultObserver<>(this::showProgress, value -> {
            hideProgress();
            openAuthorized(true);
        }, error -> {
            hideProgress();
            showError(error);
        }));
    }

    /**
     * The second option is yes.
     */
    @Override
    protected void onNextClicked() {
        // Any state other than the second option ends setup without registering a recovery
        // biometric.
        if (binding.secondOption.isChecked()) {
            // No account id is passed, so ScanFaceFragment posts its picture to the shared model
            // and returns here instead of verifying it.
            openFragment(ScanFaceFragment.newInstance(), null, true, FragmentTransition.RIGHT_SLIDE);
        } else {
            openAuthorized(true);
        }
    }

    @NonNull
    @Override
    protected Class<RegisterBiometricRecoveryViewModel> getViewModelClass() {
        return RegisterBiometricRecoveryViewModel.class;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return factory;
    }
}
