/*
 * Holds the four animator resource ids a fragment transaction takes, in the order enter, exit, pop
 * enter, pop exit. This matches the parameter order of
 * FragmentTransitionCallback.transitionWithAnimIds. Shared presets are provided, and an id of 0
 * means that slot has no animation, as in FADE_IN_ONLY.
 */
package app.support;

import com.bravinia.io.R;

public class FragmentTransition {

    /**
     * Public and mutable, so changing a field of a preset affects every user of that preset.
     */
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;

    public FragmentTransition(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }

    /**
     * Static, non-final presets shared app-wide. In RIGHT_SLIDE the new fragment slides in while
     * the old one fades, and popping reverses both.
     */
    public static FragmentTransition
      BOTTOM_SLIDE = new FragmentTransition(R.animator.bottom_slide_out, R.animator.fade_in, R.animator.fade_out, R.animator.bottom_slide_in),
      BOTTOM_SLIDE_REVERSE = new FragmentTransition(R.animator.bottom_slide_in, R.animator.fade_out, R.animator.fade_in, R.animator.bottom_slide_out),
      RIGHT_SLIDE = new FragmentTransition(R.animator.right_slide_in, R.animator.fade_out, R.animator.fade_in, R.animator.right_slide_out),
      RIGHT_SLIDE_REVERSE = new FragmentTransition(R.animator.right_slide_out, R.animator.right_slide_in, R.animator.right_slide_out, R.animator.right_slide_in),
      FADE = new FragmentTransition(R.animator.fade_in, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out),
      FADE_IN_ONLY = new FragmentTransition(R.animator.fade_in, 0, R.animator.fade_in, 0);

}
