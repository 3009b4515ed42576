/*
 * Supplies the Dagger member-injection step for ViewModelBaseFragment: the static method writes
 * the child fragment injector straight into the package-private field, which it can reach only
 * because it lives in the same package.
 */
package app.fragment.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;

public abstract class ViewModelBaseFragmentInjector<Binding extends ViewDataBinding, VM extends BaseViewModel> implements MembersInjector<ViewModelBaseFragment<Binding, VM>> {
    public static <
            Binding extends ViewDataBinding,
            VM extends BaseViewModel> void injectBaseChildFragmentInjector(ViewModelBaseFragment<Binding, VM> instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
