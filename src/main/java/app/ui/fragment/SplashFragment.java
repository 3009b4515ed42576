package app.ui.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AbstractViewBinding;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.splash.SplashViewModel;
import com.bravinia.io.ui.viewmodel.splash.SplashViewModelFactory;

/**
 * Startup checks before the app routes to setup or to the main screen.
 */
public class SplashFragment extends ViewModelBindingFragment<AbstractViewBinding, SplashViewModel> {
    SplashViewModelFactory viewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_splash;
    }

    @Override
    public boolean hasTransition() {
        return false;
    }

    @NonNull
    @Override
    protected Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }
}
