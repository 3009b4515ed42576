/*
 * Runs the startup check and routes by its boolean result. onActivityCreated binds the observer to
 * viewModel.result and then calls checkStartup with the activity. The Navigation helpers hand off
 * to the authorized or the unauthorized flow. An error goes to showError and the app stays on the
 * splash.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AbstractViewBinding;
import app.support.Navigation;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.splash.SplashViewModel;
import com.bravinia.io.ui.viewmodel.splash.SplashViewModelFactory;

/**
 * Startup checks before the app routes to setup or to the main screen.
 */
public class SplashFragment extends ViewModelBindingFragment<AbstractViewBinding, SplashViewModel> {
    /**
     * Package-private so SplashViewModelInjector can set it; getViewModelFactory returns it.
     */
    SplashViewModelFactory viewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_splash;
    }

    @Override
    public boolean hasTransition() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A registered device goes to the main screen, any other to the tutorial and setup; a
        // failed check is shown and the screen stays.
        viewModel.result.observe(this, new ResultObserver<>(null, isRegistered -> {
            if (isRegistered) {
                // Passes false here, whereas the setup screens pass true to openAuthorized.
                Navigation.openAuthorized(getActivity(), false);
            } else {
                Navigation.openUnauthorized(getActivity());
            }
        }, this::showError));
        // Each onActivityCreated, including the one after the fragment is recreated, starts the
        // check again.
        viewModel.checkStartup(getActivity());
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
