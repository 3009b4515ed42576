/*
 * Fragment navigation with animations given either as a FragmentTransition or as four animator ids
 * in its field order (enter, exit, pop enter, pop exit), plus a reset operation.
 */
package app.ui.callback2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.support.FragmentTransition;

public interface FragmentTransitionCallback {
    void transitionWithAnim(Fragment fragment, Bundle args, boolean addToBackstack, FragmentTransition transition);
    void transitionWithAnimIds(Fragment fragment, Bundle args, boolean addToBackstack, int enterAnimId, int exitAnimId, int popEnterAnimId, int popExitAnimId);
    void reset();
}
