package app.ui.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import c.a.h_2;
import c.b_2;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;

public abstract class FragmentMembersInjector<Binding extends ViewDataBinding, VM extends BaseViewModel>
    implements b_2<ViewModelBindingFragment<Binding, VM>> {

    /**
     * Writes the package-private field directly; until it runs, b() returns null.
     */
    public static <Binding extends ViewDataBinding, VM extends BaseViewModel> void  injectFragmentInjector(
            ViewModelBindingFragment<Binding, VM> instance, h_2<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
