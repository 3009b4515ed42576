/*
 * Ends a transaction's countdown when its animation finishes: cancels the item's scheduled work
 * and the timer, records the TIMED_OUT result through ExpiryController, then calls the owner's
 * listener onFinished.
 */
package app.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.model.Transaction2;
import app.support.TimerHelper;

import com.bravinia.io.app.AppManager;

import util.log.Logger;

class ExpiryAnimatorListener extends AnimatorListenerAdapter {

    /**
     * The owner is both the target of the status update and the holder of the listener notified at
     * the end.
     */
    final ExpiryController owner;
    final Transaction2 item;

    ExpiryAnimatorListener(ExpiryController owner, Transaction2 item) {
        super();
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger.debug("Set Timer finished! Remove item %s", item.getCompany().getName());
        AppManager.cancelScheduled(item);
        TimerHelper.cancelTimer();
        ExpiryController.updateStatus(owner, item, RequestResult.TIMED_OUT);
        owner.listener.onFinished();
    }

}
