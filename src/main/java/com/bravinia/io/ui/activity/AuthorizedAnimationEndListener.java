/*
 * Hides the activity's sliding panel once an animation finishes. It then removes the fragment
 * tagged with the SlidingPanelFragment class name, so a closed panel leaves no fragment in the
 * fragment manager.
 */
package com.bravinia.io.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import app.core.common.ui.fragment.panel.SlidingPanelFragment;

import com.bravinia.io.ui.component.AnimationListenerAdapter;

class AuthorizedAnimationEndListener extends AnimationListenerAdapter {
    final AuthorizedActivity activity;

    AuthorizedAnimationEndListener(AuthorizedActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.binding.slidingPanel.setVisibility(View.GONE);
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag(SlidingPanelFragment.class.getName());
        // The lookup is null when no panel fragment was added or it was already removed, and then
        // no transaction is started.
        if (fragment != null) {
            this.activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }
}
