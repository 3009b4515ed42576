package app.ui.adapter;

import android.animation.Animator;

import app.support.TimerHelper;

import com.bravinia.io.app.AppManager;
import com.bravinia.io.ui.component.AnimatorHelper;

import util.log.Logger;

class ExpiryAnimatorListener extends AnimatorHelper.SimpleAnimatorListener {

    final ExpiryController owner;
    final ExpiryItem item;

    ExpiryAnimatorListener(ExpiryController owner, ExpiryItem item) {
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
