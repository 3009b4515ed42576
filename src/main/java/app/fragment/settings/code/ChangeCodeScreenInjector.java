/*
 * Copies the injected factories and the child-fragment injector onto ChangeCodeScreen's
 * package-private fields. The two injectViewModel overloads are chosen by parameter type only.
 */
package app.fragment.settings.code;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.changecode.ChangeCodeViewModelFactory;

/**
 * Sets the injected members of ChangeCodeScreen straight onto its package-private fields.
 */
public abstract class ChangeCodeScreenInjector implements MembersInjector<ChangeCodeScreen> {
    /**
     * Fills viewModelFactory, which ChangeCodeScreen returns to its base class.
     */
    public static void injectViewModel(ChangeCodeScreen instance, ChangeCodeViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Fills sharedViewModelFactory, used for the activity-scoped lock-state view model.
     */
    public static void injectViewModel(ChangeCodeScreen instance, AppUnLockedSharedViewModelFactory sharedViewModelFactory) {
        instance.sharedViewModelFactory = sharedViewModelFactory;
    }

    /**
     * Must be set before the pager's pages are injected, since supportFragmentInjector returns
     * this field.
     */
    public static void injectChildFragmentInjector(ChangeCodeScreen instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
