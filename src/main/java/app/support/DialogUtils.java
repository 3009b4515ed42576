/*
 * Shows AlertDialogs with one or two buttons on an Activity, and shows the harmful-apps warning
 * fragment. The one-button and two-button builders return null for a null or finishing activity,
 * so every caller must accept null. Otherwise they create the dialog and set the title and message
 * only when non-empty. They fall back to the yes, no or ok string resources for empty button
 * labels, then show the dialog and return it. The info variants call the one-button builder with
 * an empty title and a null label, which gives a titleless dialog with the ok label.
 * showHarmfulAppsDialog keys its fragment by the tag "WarningFragment", so repeated calls do not
 * stack warnings.
 */
package app.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravinia.io.R;

import app.ui.dialog.WarningDialogFragment;

public abstract class DialogUtils {

    /**
     * Delegates with removeTitleFormat false, so the title is set as the plain string.
     */
    public static AlertDialog showTwoButtonDialog(Activity activity,
                                                  String title,
                                                  String message,
                                                  String positiveText,
                                                  DialogInterface.OnClickListener positiveClickListener,
                                                  String negativeText,
                                                  DialogInterface.OnClickListener negativeClickListener,
                                                  boolean cancelable) {
        return showTwoButtonDialogWithTitleFormat(  activity, title, message, positiveText, positiveClickListener, negativeText,
                negativeClickListener, cancelable, false);
    }

    public static AlertDialog showTwoButtonDialogWithTitleFormat(Activity activity,
                                                                 String title,
                                                                 String message,
                                                                 String positiveText,
                                                                 DialogInterface.OnClickListener positiveClickListener,
                                                                 String negativeText,
                                                                 DialogInterface.OnClickListener negativeClickListener,
                                                                 boolean cancelable,
                                                                 boolean removeTitleFormat) {

        // The null return is the only sign that nothing was shown; callers that keep the dialog
        // must check it.
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The dialog is configured after create() through AlertDialog's own setters. Every
            // setter below must run before show() for the text and buttons to appear.
            AlertDialog dialog = builder.create();
            if (!TextUtils.isEmpty(title)) {
                // When removeTitleFormat is true, the title is passed through SpanFactory.bold and
                // that result is set instead of the raw string.
                dialog.setTitle(removeTitleFormat ? SpanFactory.bold(title) : title);
            }
            if (!TextUtils.isEmpty(message)) {
                dialog.setMessage(message);
            }
            // An empty or null positiveText falls back to R.string.yes, and negativeText to
            // R.string.no. A null listener is accepted, and the button then only closes the
            // dialog.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, !TextUtils.isEmpty(positiveText) ? positiveText : activity.getString(R.string.yes), positiveClickListener);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, !TextUtils.isEmpty(negativeText) ? negativeText : activity.getString(R.string.no), negativeClickListener);
            // With cancelable false, neither the back key nor a touch outside closes the dialog,
            // so a button is the only way out.
            dialog.setCancelable(cancelable);
            dialog.show();
            return dialog;
        }
        return null;
    }

    public static AlertDialog showOneButtonDialog(Activity activity,
                                                  String title,
                                                  String message,
                                                  String buttonText,
                                                  DialogInterface.OnClickListener clickListener,
                                                  boolean cancelable) {

        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            AlertDialog dialog = builder.create();
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title);
            }
            if (!TextUtils.isEmpty(message)) {
                dialog.setMessage(message);
            }
            // The label falls back to R.string.ok when buttonText is null or empty, which
            // showInfoDialog relies on.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, !TextUtils.isEmpty(buttonText) ? buttonText : activity.getString(R.string.ok), clickListener);
            dialog.setCancelable(cancelable);
            dialog.show();
            return dialog;
        }
        return null;
    }

    public static AlertDialog showInfoDialog(Activity activity,
                                             String message,
                                             boolean cancelable) {
        // The empty title fails the TextUtils check, so the dialog shows only the message and an
        // ok button with no listener.
        return showOneButtonDialog(activity, "", message, null, null, cancelable);
    }

    public static AlertDialog showInfoDialogWithListener(Activity activity,
                                                         String message,
                                                         boolean cancelable,
                                                         DialogInterface.OnClickListener listener) {
        // Works like showInfoDialog, but the ok button runs listener; ErrorHandler.showErrorDialog
        // uses this variant.
        return showOneButtonDialog(activity, "", message, null, listener, cancelable);
    }

    /**
     * Package-private and called from SafetyNetChecker with display labels. The item click
     * listener receives the position in that same array.
     */
    static void showHarmfulAppsDialog(AppCompatActivity activity,
                                      String[] harmfulPackagesName,
                                      View.OnClickListener listener,
                                      AdapterView.OnItemClickListener itemClickListener) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Looking up the tag first means a second call does nothing while a warning is still
        // attached. The tag passed to show() must stay the same string.
        Fragment fragment = fm.findFragmentByTag("WarningFragment");
        if (fragment == null) {
            WarningDialogFragment.newInstance(harmfulPackagesName, listener, itemClickListener)
                    .show(fm, "WarningFragment");
        }
    }
}
