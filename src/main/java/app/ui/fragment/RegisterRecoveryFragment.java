package app.ui.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RadioChoiceBinding;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.registerbiometricrecovery.RegisterBiometricRecoveryViewModel;
import com.bravinia.io.ui.viewmodel.registerbiometricrecovery.RegisterBiometricRecoveryViewModelFactory;

/**
 * Asks whether to set up biometric recovery.
 */
public class RegisterRecoveryFragment extends ViewModelBindingFragment<RadioChoiceBinding, RegisterBiometricRecoveryViewModel> {
    RegisterBiometricRecoveryViewModelFactory factory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_register_biometric_recovery;
    }

    @Override
    public boolean hasTransition() {
        return true;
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
