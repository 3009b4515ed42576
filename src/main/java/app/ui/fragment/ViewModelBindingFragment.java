package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import c.a.a.a_2;
import c.a.a.f_2;
import c.a.d_2;
import c.a.h_2;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;

public abstract class ViewModelBindingFragment<Binding extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseSetupFragment<Binding> implements f_2 {

    /**
     * Package-private so FragmentMembersInjector can assign it directly.
     */
    h_2<Fragment> fragmentInjector;
    protected VM viewModel;

    @Override
    public d_2<Fragment> b() {
        return fragmentInjector;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment and created only here, so viewModel is null before
        // onActivityCreated.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(getViewModelClass());
        // Registered as an observer so the ViewModel follows this fragment's lifecycle.
        this.getLifecycle().addObserver(viewModel);
    }

    @Override
    public void onAttach(Context context) {
        // Called before super.onAttach, so it runs ahead of any base-class attach logic.
        a_2.a(this);
        super.onAttach(context);
    }

    @NonNull
    protected abstract Class<VM> getViewModelClass();

    @NonNull
    protected abstract ViewModelProvider.Factory getViewModelFactory();

}
