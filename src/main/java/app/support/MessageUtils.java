/*
 * Builds plain-text summaries of a request transaction and of a merchant record, and opens an
 * email chooser. Optional lines are left out when their value is null, empty or a zero timestamp.
 * Separators are placed so the output never contains a blank line.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.model.AppStatus;
import app.model.MerchantEntity;
import app.model.Transaction2;

import com.bravinia.io.R;
import com.bravinia.io.app.CovrApp;

import org.joda.time.DateTime;

public abstract class MessageUtils {

    public static String describeRequest(Context context, Transaction2 transaction) {
        String reason = null;
        // The history message for the matching status becomes the description. Any other status
        // leaves reason null, which shows the no-description string.
        if (AppStatus.ACCEPTED.equals(transaction.getStatus())) {
            reason = transaction.getAcceptHistoryMessage();
        } else if (AppStatus.REJECTED.equals(transaction.getStatus())) {
            reason = transaction.getRejectHistoryMessage();
        } else if (AppStatus.EXPIRED.equals(transaction.getStatus())) {
            reason = transaction.getExpiredHistoryMessage();
        } else if (AppStatus.FAILED_BIOMETRIC.equals(transaction.getStatus())) {
            reason = transaction.getFailedBiometricHistoryMessage();
        }
        // The context is used only for the status label; the no-description text comes from the
        // CovrApp instance.
        String status = HistoryDetailsText.getStatusLabel(context, transaction);
        // Example: status EXPIRED, created 0, no biometric and no IPs gives "Company:
        // X\nDescription: <expired message>\nStatus: <label>".
        return "Company: " + transaction.getCompany().getName()
                + (transaction.getBiometric() == null || transaction.getBiometric().getBiometricType() == null ? "" : "\nVerification type: " + transaction.getBiometric().getBiometricType())
                + "\n"
                + "Description: " + (TextUtils.isEmpty(reason) ? CovrApp.getInstance().getString(R.string.history_details_no_description) : reason)
                + (transaction.getCreated() == 0 ? "" : "\nTime: " + DateFormatter.format(new DateTime(transaction.getCreated())))
                + "\nStatus: "
                + status
                + (TextUtils.isEmpty(transaction.getCreatedByIp()) ? "" : "\nIncoming request from: " + transaction.getCreatedByIp())
                + (TextUtils.isEmpty(transaction.getVerifiedByIp()) ? "" : "\nVerified from: " + transaction.getVerifiedByIp());
    }

    public static String describeRecord(MerchantEntity merchant) {
        String website = merchant.getCompany().getWebsiteUrl();
        // A value of 0 means unset and drops the Added line.
        long addedDate = merchant.getCreatedDate();
        return "Name: " + merchant.getCompany().getName() + "\n"
                + (TextUtils.isEmpty(website) ? "" : "Website: " + website + "\n")
                + (addedDate == 0 ? "" : "Added: " + DateFormatter.format(new DateTime(addedDate)) + "\n")
                + "Status: " + merchant.getStatus().getName();
    }

    public static void sendEmail(String subject, String body, Activity activity) {
        // ACTION_SENDTO with a mailto URI and an empty address limits the chooser to email apps
        // and leaves the recipient to the user.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, "Send email"));
    }

}
