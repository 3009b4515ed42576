/*
 * Gives ParentDelegateFragment children the same ViewModel setup as ViewModelBaseFragment. Members
 * are injected in onAttach, before the base attach runs. In onActivityCreated, the viewModelClass
 * instance is obtained from the subclass factory, scoped to this fragment, and added as a
 * lifecycle observer. viewModel stays null until that point.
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

/**
 * Base class for child fragments that obtain their ViewModel from a factory
 */
public abstract class ViewModelDelegateFragment<Binding extends ViewDataBinding, VM extends BaseViewModel> extends ParentDelegateFragment<Binding> implements HasSupportFragmentInjector {

    /**
     * Assigned by ViewModelDelegateFragmentInjector and handed to Dagger as the injector for
     * nested fragments.
     */
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    protected VM viewModel;

    @NonNull
    protected abstract ViewModelProvider.Factory viewModelFactory();

    @NonNull
    protected abstract Class<VM> viewModelClass();

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory()).get(viewModelClass());
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs first, so viewModelFactory() already has its injected value when the
        // later lifecycle steps use it.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }
}
