package app.fragment.settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SettingsBinding;
import app.fragment.base.ViewModelBaseFragment;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.settings.SettingsViewModel;
import com.bravinia.io.ui.viewmodel.settings.SettingsViewModelFactory;

/**
 * Settings.
 */
public class SettingsFragment extends ViewModelBaseFragment<SettingsBinding, SettingsViewModel> {
    SettingsViewModelFactory viewModelFactory;
    BiometricsSharedViewModelFactory sharedViewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_settings;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<SettingsViewModel> viewModelClass() {
        return SettingsViewModel.class;
    }
}
