/*
 * Dialog listener for UnauthorizedActivity: a negative answer cancels setup through the activity,
 * and a positive answer does nothing here.
 */
package com.bravinia.io.ui.activity;

class UnauthorizedActivityCallbacks implements app.core.common.ui.dialog.DialogActionListener {
    final UnauthorizedActivity activity;

    UnauthorizedActivityCallbacks(UnauthorizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveAction() {
    }

    @Override
    public void onNegativeAction() {
        this.activity.cancelSetup();
    }
}
