/*
 * Adds a Dagger-injected ViewModel to the base fragment. onAttach injects members before the base
 * attach sets the listener. onActivityCreated fetches the viewModelClass instance from the
 * subclass factory and registers it as an observer of this fragment's lifecycle. viewModel is null
 * until then, so onCreateView code must not use it. Nested fragments get their injector through
 * supportFragmentInjector.
 */
package app.fragment.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;

public abstract class ViewModelBaseFragment<Binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<Binding> implements HasSupportFragmentInjector {
    /**
     * Package-private so that the static injector in this package can assign it.
     */
    DispatchingAndroidInjector<Fragment> childFragmentInjector;
    public VM viewModel;
    @NonNull protected abstract ViewModelProvider.Factory viewModelFactory();
    @NonNull protected abstract Class<VM> viewModelClass();

    @Override public AndroidInjector<Fragment> supportFragmentInjector() {return childFragmentInjector;}

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so a later onActivityCreated call returns the stored ViewModel
        // instead of building a new one.
        viewModel = ViewModelProviders.of(this, viewModelFactory()).get(viewModelClass());
        getLifecycle().addObserver(viewModel);
    }

    @Override public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
