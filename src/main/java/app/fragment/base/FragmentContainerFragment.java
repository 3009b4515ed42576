/*
 * Hosts child fragments in the container view given by containerId, using the child fragment
 * manager. Both transition callbacks go through commitFragment. commitFragment builds a fresh
 * instance of the requested fragment class with the given arguments, records it in fragments, and
 * either adds it on top or replaces the container content. clearFragments later removes every
 * recorded child in one transaction and empties the list.
 */
package app.fragment.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.support.FragmentTransition;
import app.ui.callback2.FragmentTransitionCallback;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Base class for fragments that contain fragments.
 */
public abstract class FragmentContainerFragment<T extends ViewDataBinding, VM extends
        BaseViewModel> extends TitledFragment<T, VM> implements FragmentTransitionCallback {
    /**
     * Each committed child is appended here, replaced ones included, until clearFragments removes
     * them all.
     */
    List<Fragment> fragments = new ArrayList<>();

    protected abstract int containerId();

    private void commitFragment(Fragment fragment, Bundle args, boolean addToStack, int enterAnimation, int exitAnimation,
                                int popEnterAnimation, int popExitAnimation, boolean addOnTop) {
        final String fragmentName = fragment.getClass().getName();
        Timber.d("Replacing fragment with %s", fragmentName);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (addToStack) {
            ft.addToBackStack(fragmentName);
        }
        // The passed fragment only supplies its class name. The committed fragment is a new
        // instance built from that name and args, so state set on the passed object does not carry
        // over.
        fragment = Fragment.instantiate(getActivity(), fragmentName, args);
        // Custom animations are set only when both the enter id and the pop-exit id are non-zero.
        // For example, an enter id with a pop-exit id of 0 commits with no animation at all.
        if (enterAnimation != 0 && popExitAnimation != 0) {
            ft.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation);
        }
        fragments.add(fragment);
        if (addOnTop) {
            ft.add(containerId(), fragment, fragmentName);
        } else {
            ft.replace(containerId(), fragment, fragmentName);
        }
        try {
            // Allowing state loss lets the commit go through after the host has saved its state;
            // any IllegalStateException still thrown is only logged.
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException isex) {
            Timber.e(isex, "Error replacing fragment");
        }
    }

    @Override
    public void transitionWithAnimIds(Fragment fragment, Bundle arguments, boolean addToStack, int enterAnim, int exitAnim, int popEntryAnim, int popExitAnim) {
        commitFragment(fragment, arguments, addToStack, enterAnim, exitAnim, popEntryAnim, popExitAnim, false);
    }


    @Override
    public void transitionWithAnim(Fragment fragment, Bundle arguments, boolean addToStack, FragmentTransition transition) {
        // The FragmentTransition path adds the new child on top of the current one, while
        // transitionWithAnimIds replaces the current one.
        commitFragment(fragment, arguments, addToStack, transition.enterAnim, transition.exitAnim, transition.popEnterAnim, transition.popExitAnim, true);
    }


    protected void clearFragments() {
        if (fragments.size() > 0) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
            fragments.clear();
            ft.commit();
        }
    }


}
