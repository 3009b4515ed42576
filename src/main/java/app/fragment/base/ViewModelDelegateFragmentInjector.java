/*
 * Provides the static Dagger member-injection step for ViewModelDelegateFragment: it writes the
 * supplied DispatchingAndroidInjector into the package-private childFragmentInjector field, so
 * supportFragmentInjector can return it.
 */
package app.fragment.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;

/**
 * Injects the members of ViewModelDelegateFragment
 */
public abstract class ViewModelDelegateFragmentInjector<Binding extends ViewDataBinding, VM extends BaseViewModel> implements MembersInjector<ViewModelDelegateFragment<Binding, VM>> {

    public static <Binding extends ViewDataBinding, VM extends BaseViewModel> void injectChildFragmentInjector(ViewModelDelegateFragment<Binding, VM> instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
