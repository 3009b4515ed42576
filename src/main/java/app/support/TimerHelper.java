/*
 * Static holder that lets at most one countdown animator run at a time.
 */
package app.support;

import android.animation.Animator;

/**
 * Holds the one running expiry countdown of the pending requests (the animator of the page shown).
 */
public abstract class TimerHelper {

    private static Animator timer;

    /**
     * Cancels the running countdown and starts this one.
     */
    public static void startTimer(Animator animator) {
        cancelTimer();
        timer = animator;
        animator.start();
    }

    /**
     * Stops the running countdown without reporting its end to its listeners.
     */
    public static void cancelTimer() {
        Animator running = timer;
        // The field is cleared before cancelling, so the holder never points at a stopped
        // animator.
        timer = null;
        if (running != null) {
            // Animator.cancel also calls onAnimationCancel and onAnimationEnd on the listeners, so
            // removing them first keeps a cancelled countdown from acting as if it had expired.
            running.removeAllListeners();
            running.cancel();
        }
    }
}
