/*
 * Lets a child fragment hand navigation to its parent fragment. Each method casts
 * getParentFragment() to FragmentTransitionCallback and forwards the call, so the parent, such as
 * a FragmentContainerFragment, performs the transaction. The fragment must be nested in a parent
 * that implements that interface, or the cast throws.
 */
package app.fragment.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.support.FragmentTransition;
import app.ui.callback2.FragmentTransitionCallback;

/**
 * Base class for child fragments that delegate fragment transitions to their parent fragment
 */
public abstract class ParentDelegateFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    protected void addFragment(Fragment fragment, Bundle args, boolean addToStack, FragmentTransition transition) {
        ((FragmentTransitionCallback) getParentFragment()).transitionWithAnim(fragment, args, addToStack, transition);
    }

    /**
     * Adds fragment and creates transaction with provided animation resources.
     */
    public void addFragmentAnimated(Fragment fragment, Bundle args, boolean addToStack,
                                    int enterAnimation, int exitAnimation, int popEnterAnimation, int popExitAnimation) {
        ((FragmentTransitionCallback) getParentFragment()).transitionWithAnimIds(fragment, args, addToStack, enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation);
    }

    /**
     * Delegates to the parent's reset(), so what is popped is decided by the parent.
     */
    protected void popBackStack() {
        ((FragmentTransitionCallback) getParentFragment()).reset();
    }
}
