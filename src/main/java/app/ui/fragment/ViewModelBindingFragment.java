/*
 * Adds Dagger injection and a view model to BaseSetupFragment. onAttach injects the fragment
 * before calling super, which fills fragmentInjector and any injected subclass fields.
 * onActivityCreated then builds the view model from the subclass's factory and class and registers
 * it as a lifecycle observer. viewModel stays null until onActivityCreated, so subclasses cannot
 * use it earlier.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;

public abstract class ViewModelBindingFragment<Binding extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseSetupFragment<Binding> implements HasSupportFragmentInjector {

    DispatchingAndroidInjector<Fragment> fragmentInjector;
    protected VM viewModel;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders scopes the view model to this fragment, so re-creation after a
        // configuration change gets the same instance back.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(getViewModelClass());
        this.getLifecycle().addObserver(viewModel);
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    protected abstract Class<VM> getViewModelClass();

    @NonNull
    protected abstract ViewModelProvider.Factory getViewModelFactory();

}
