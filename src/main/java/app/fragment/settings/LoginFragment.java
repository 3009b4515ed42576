package app.fragment.settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AbstractHomeScreenBinding;
import app.fragment.base.ViewModelBaseFragment;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.standingby.StandingByViewModel;
import com.bravinia.io.ui.viewmodel.standingby.StandingByViewModelFactory;

/**
 * Home screen with the pending requests (standing by).
 */
public class LoginFragment extends ViewModelBaseFragment<AbstractHomeScreenBinding, StandingByViewModel> {
    StandingByViewModelFactory viewModelFactory;
    BiometricsSharedViewModelFactory sharedViewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_standing_by;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<StandingByViewModel> viewModelClass() {
        return StandingByViewModel.class;
    }
}
