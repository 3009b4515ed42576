/*
 * Turns failures into user-facing text and keeps at most one error dialog and one unauthorized
 * dialog per instance. handleError maps a Throwable to a string resource or to its own message,
 * then shows it as a short toast. The dialog methods share the errorDialog and unauthorizedDialog
 * fields, so each guard also sees dialogs opened by the other methods. showNoInternetDialog and
 * showServerErrorDialog skip when an error dialog is already showing. showErrorDialog instead
 * closes both dialogs first and replaces errorDialog.
 */
package app.support;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.sdk.exception.ApiNetworkException;
import com.google.android.gms.common.api.ApiException;

import java.io.IOError;
import java.io.IOException;
import java.net.ConnectException;

public class ErrorHandler {

    /**
     * Holds the last dialog from showNoInternetDialog, showServerErrorDialog or showErrorDialog.
     * It is null before any of them runs, or when the activity was finishing.
     */
    private AlertDialog errorDialog;
    private AlertDialog unauthorizedDialog;

    /**
     * Text searched for in exception messages; a match is reported as a server error instead of
     * the raw message.
     */
    private static String badDecryptMarker = "BAD_DECRYPT";

    private String getErrorMessage(Throwable t) {
        String message = t.getMessage();
        // The checks run top to bottom and the first match wins. ConnectException is an
        // IOException, so listing it here makes a refused connection read as a server error rather
        // than as missing internet.
        if (t instanceof NetworkErrorException
                || t instanceof ConnectException
                || t instanceof ApiException) {
            return AppManager.getResources2().getString(R.string.error_server);
        } else if (t instanceof ApiNetworkException) {
            ApiNetworkException apiException = (ApiNetworkException) t;
            // The exception's description is shown as is, with no length filtering.
            return apiException.getDescription();
        } else if (t instanceof IOException
                || t instanceof IOError) {
            return AppManager.getResources2().getString(R.string.error_no_internet);
        } else {
            return filterMessage(message);
        }
    }

    private String filterMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (message.contains(badDecryptMarker)) {
                return AppManager.getResources2().getString(R.string.error_server);
            } else if (message.length() > 5) {
                return message;
            }
        }
        // Null, empty and short messages all end here, so callers get "" rather than null.
        return "";
    }

    private boolean isErrorDialogShowing() {
        return errorDialog != null && errorDialog.isShowing();
    }

    private boolean isUnauthorizedDialogShowing() {
        return unauthorizedDialog != null && unauthorizedDialog.isShowing();
    }

    /**
     * The fields are not cleared; the isShowing checks treat dismissed dialogs as gone.
     */
    public void dismissDialogs() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        if (unauthorizedDialog != null) {
            unauthorizedDialog.dismiss();
        }
    }

    public void showNoInternetDialog(Activity activity) {
        if (!isErrorDialogShowing()) {
            errorDialog = DialogUtils.showOneButtonDialog(activity,
                    AppManager.getResources2().getString(R.string.error_no_internet_title),
                    AppManager.getResources2().getString(R.string.error_no_internet),
                    null,
                    null,
                    true);
        }
    }

    /**
     * Unlike showNoInternetDialog, this goes through showErrorDialog, so it replaces any open
     * dialog and cannot be cancelled.
     */
    public void showNoInternetDialogWithListener(Activity activity, DialogInterface.OnClickListener listener) {
        showErrorDialog(activity, AppManager.getResources2().getString(R.string.error_no_internet), listener);
    }

    private void showMessageDialog(Activity activity, String message) {
        showErrorDialog(activity, message, null);
    }

    public void handleError(Throwable e) {
        // The toast is shown even when the mapped message is "".
        String errorMessage = getErrorMessage(e);
        showToast(errorMessage);
    }

    public void showServerErrorDialog(Activity activity) {
        if (!isErrorDialogShowing()) {
            errorDialog = DialogUtils.showOneButtonDialog(activity,
                    AppManager.getResources2().getString(R.string.error_server_title),
                    AppManager.getResources2().getString(R.string.error_server),
                    null,
                    null,
                    false);
        }
    }

    public void showUnauthorizedDialog(Activity activity, DialogInterface.OnClickListener listener) {
        // Tracked apart from errorDialog, so it can appear over an open error dialog but never
        // twice at once.
        if (!isUnauthorizedDialogShowing()) {
            unauthorizedDialog = DialogUtils.showOneButtonDialog(activity,
                    null,
                    AppManager.getResources2().getString(R.string.error_unauthorized),
                    null,
                    listener,
                    false);
        }
    }

    public void showErrorDialog(Activity activity, String errorMessage, DialogInterface.OnClickListener onClickListener) {
        // Routed through MainThreadHelper.runOnMainThread so errors can be reported from
        // background threads.
        MainThreadHelper.runOnMainThread(() -> {
            // Closing both dialogs first leaves only the new message on screen.
            dismissDialogs();
            errorDialog = DialogUtils.showInfoDialogWithListener(activity, errorMessage, false, onClickListener);
        });
    }

    public void showToast(String message) {
        // Uses the application context from AppManager, so the toast does not depend on any
        // activity being alive.
        MainThreadHelper.postToMainThread(() ->
                Toast.makeText(AppManager.getContext(), message, Toast.LENGTH_SHORT).show());
    }
}
