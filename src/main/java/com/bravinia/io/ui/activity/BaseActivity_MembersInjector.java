/*
 * Generic static helper that stores a fragment DispatchingAndroidInjector in a FragmentListener's
 * fragmentProvider field. The type parameters only carry the listener's binding and view model
 * types through, and the value is assigned without checks.
 */
package com.bravinia.io.ui.activity;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.baseactivity.BaseActivityViewModel;

public abstract class BaseActivity_MembersInjector<Binding extends ViewDataBinding,
        VM extends BaseActivityViewModel > implements MembersInjector<FragmentListener<Binding, VM>> {


    public static <Binding extends ViewDataBinding,
                   VM extends BaseActivityViewModel > void injectFragmentProvider(
            FragmentListener<Binding, VM> instance,
            DispatchingAndroidInjector<Fragment> fragmentProvider) {
            instance.fragmentProvider = fragmentProvider;

    }
}
