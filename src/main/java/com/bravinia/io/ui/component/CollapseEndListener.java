/*
 * Animator listener that, when its animation ends, hands the stored view to the stored
 * ExpandableLayout's finishAnimation; it keeps no other state.
 */
package com.bravinia.io.ui.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CollapseEndListener extends AnimatorListenerAdapter {
    final ExpandableLayout layout;
    final View view;

    CollapseEndListener(ExpandableLayout layout, View view) {
        super();
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.layout.finishAnimation(this.view);
    }

}
