/*
 * Animator listener that calls finishAnimation on the given ExpandableLayout with the given view
 * once the animation ends.
 */
package com.bravinia.io.ui.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ExpandEndListener extends AnimatorListenerAdapter {
    final ExpandableLayout layout;
    final View view;

    ExpandEndListener(ExpandableLayout layout, View view) {
        super();
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.layout.finishAnimation(this.view);
    }

}
