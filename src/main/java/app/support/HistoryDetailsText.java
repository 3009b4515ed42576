/*
 * Builds the status text shown in a transaction's history details. getStatusDescription picks the
 * message stored on the transaction for its status. getStatusLabel either returns a fixed string
 * resource or derives a past-tense label from the request's own accept or reject wording. Both
 * methods fall back to string resources when the status is null or has no case of its own.
 */
package app.support;

import android.content.Context;

import app.model.AppStatus;
import app.model.Transaction2;

import com.bravinia.io.R;

public abstract class HistoryDetailsText {

    public static String getStatusDescription(Context context, Transaction2 item) {

        // A null status must be handled before the switch, because switching on a null enum throws
        // a NullPointerException.
        if (item.getStatus() == null) {
            return context.getString(R.string.history_details_no_description);
        }

        // Each handled status returns the transaction's own stored message; any other status gets
        // the generic no-description text.
        switch (item.getStatus()) {
            case ACCEPTED:
                return item.getAcceptHistoryMessage();
            case REJECTED:
                return item.getRejectHistoryMessage();
            case EXPIRED:
                return item.getExpiredHistoryMessage();
            case FAILED_BIOMETRIC:
                return item.getFailedBiometricHistoryMessage();
            default:
                return context.getString(R.string.history_details_no_description);
        }
    }

    public static String getStatusLabel(Context context, Transaction2 item) {
        // An accept label of "yes" or "ok", in any case, gets fixed accepted/cancelled strings for
        // those two statuses, so such labels never reach the suffix rule below, which would turn
        // "yes" into "yesed".
        if ("yes".equalsIgnoreCase(item.getRequest().getAccept())
                || "ok".equalsIgnoreCase(item.getRequest().getAccept())) {
            if (AppStatus.ACCEPTED.equals(item.getStatus())) {
                return context.getString(R.string.history_details_accepted);
            }
            if (AppStatus.REJECTED.equals(item.getStatus())) {
                return context.getString(R.string.history_details_cancelled);
            }
        }
        // Reached for every other accept label, and for "yes"/"ok" requests whose status is
        // neither ACCEPTED nor REJECTED.
        AppStatus status = item.getStatus();
        if (status == null)
            return context.getString(R.string.history_details_undefined);
        String baseLabel;
        switch (status) {
            case ACCEPTED:
            case REJECTED:
                String accept;
                // ACCEPTED uses the request's accept wording and REJECTED its reject wording as
                // the verb.
                if (AppStatus.ACCEPTED.equals(status)) {
                    accept = item.getRequest().getAccept();
                }
                else {
                    accept = item.getRequest().getReject();
                }
                // Turn the action label into its past tense
                String suffix = "ed";
                // Suffix rule traced: "Verify" becomes "Verif" + "ied" = "Verified"; "Approve"
                // ends in 'e' and gets "d" = "Approved"; "Confirm" gets "ed" = "Confirmed".
                if (accept.charAt(accept.length() - 1) == 'y') {
                    suffix = "ied";
                    accept = accept.substring(0, accept.length() - 1);
                }
                else {
                    if (accept.charAt(accept.length() - 1) == 'e') {
                        suffix = "d";
                    }
                }
                baseLabel = accept + suffix;
                break;
            case EXPIRED:
                baseLabel = context.getString(R.string.history_details_expired);
                break;
            case FAILED_BIOMETRIC:
                baseLabel = context.getString(R.string.history_details_failed_biometric);
                break;
            // Any status without a case here, other than null, is labelled as verified.
            default:
                baseLabel = context.getString(R.string.history_details_verified);
        }
        return baseLabel;
    }
}
