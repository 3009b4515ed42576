/*
 * Static helper, generic over binding and view-model types, that supplies the
 * DispatchingAndroidInjector which ViewModelBindingFragment returns from supportFragmentInjector.
 * Dagger's support injection uses that method to inject child fragments.
 */
package app.ui.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;

public abstract class FragmentMembersInjector<Binding extends ViewDataBinding, VM extends BaseViewModel>
    implements MembersInjector<ViewModelBindingFragment<Binding, VM>> {

    /**
     * Writes the package-private field directly; until it runs, supportFragmentInjector() returns null.
     */
    public static <Binding extends ViewDataBinding, VM extends BaseViewModel> void  injectFragmentInjector(
            ViewModelBindingFragment<Binding, VM> instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
