/*
 * Drawer callbacks that keep AuthorizedActivity's menu and drawer state in step. Closing clears
 * drawerOpen, and both opening and closing refresh the options menu. Sliding runs a pending action
 * once.
 */
package com.bravinia.io.ui.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class AuthorizedDrawerListener  implements DrawerLayout.DrawerListener {
    final AuthorizedActivity activity;

    AuthorizedDrawerListener(AuthorizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View view) {
        this.activity.drawerOpen = false;
        this.activity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerStateChanged(int i) {
    }

    @Override
    public void onDrawerOpened(View view) {
        this.activity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
        if (this.activity.pendingSlideAction == null) {
            return;
        }

        // Only an offset strictly between 0 and 1 posts the action: 0.3 posts it, while 0 or 1
        // waits. Clearing the field afterwards makes each assigned action run at most once.
        if (slideOffset <= 0f || slideOffset >= 1f) {
            return;
        }
        this.activity.binding.drawerLayout.post(this.activity.pendingSlideAction);
        this.activity.pendingSlideAction = null;
    }
}
