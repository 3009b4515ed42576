/*
 * Drives a fingerprint prompt's icon and status text from FingerprintManager callbacks and reports
 * the outcome to a FingerprintCallback. startListening resets the failure count and starts
 * authentication with a fresh CancellationSignal. Failures and help hints show a red error, which
 * HintResetTask reverts after 1.6 s. Three counted failures, or a lockout, report
 * FingerprintRecognitionError(2) and mark the badge counter as fingerprint-blocked. On success,
 * the authorized Cipher from the CryptoObject goes to onCipherReady after a short pause.
 */
package app.support;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import app.fingerprint.FingerprintRecognitionError;
import app.ui.callback2.FingerprintCallback;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;

import javax.crypto.Cipher;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintDialogCallback
        extends FingerprintManager.AuthenticationCallback {


    private final FingerprintManager fingerprintManager;
    /**
     * Package-private so HintResetTask can restore them.
     */
    final ImageView icon;
    final TextView statusText;

    private final FingerprintCallback listener;

    private CancellationSignal cancellationSignal;
    private boolean cancelled;

    /**
     * Counts failures since the last startListening; only calls with countError true raise it.
     */
    private int errorCount;
    /**
     * A single instance, so removeCallbacks can cancel a pending reset before a new one is posted.
     */
    private Runnable resetHintTask = new HintResetTask(this);

    public FingerprintDialogCallback(FingerprintManager manager, ImageView icon, TextView statusText, FingerprintCallback listener) {
        fingerprintManager = manager;
        this.icon = icon;
        this.statusText = statusText;
        this.listener = listener;
    }

    private void showError(CharSequence error, boolean countError) {
        icon.setImageResource(R.drawable.ic_fingerprint_error);
        statusText.setText(error);
        statusText.setTextColor(statusText.getResources().getColor(R.color.red, null));
        // Removing first restarts the timer: for two errors 1 s apart, the hint returns 1.6 s
        // after the second one.
        statusText.removeCallbacks(resetHintTask);
        statusText.postDelayed(resetHintTask, 1600);

        if (countError) {
            errorCount++;
        }

        // Checked on every call, counted or not, so once three failures are counted, a help
        // message also reaches this branch.
        if (errorCount >= 3) {
            // The 1 s delay keeps the error text visible before the listener reacts.
            icon.postDelayed(() -> listener.onAuthResult(new FingerprintRecognitionError(2)), 1000);
            AppManager.getBadgeCounter().setFingerprintBlocked(true);
        }
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        errorCount = 0;
        cancellationSignal = new CancellationSignal();
        cancelled = false;
        // This object receives the callbacks below. The CryptoObject must be non-null for
        // onAuthenticationSucceeded to read its cipher.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0 /* flags */, this, null);
        icon.setImageResource(R.drawable.ic_fp_40px);
    }

    public void stopListening() {
        // The null check makes a second stop, or a stop before any start, do nothing.
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Only lockout is handled; other codes, including the cancel that follows stopListening,
        // leave the UI as it is.
        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
            showError(errString, true);
            icon.postDelayed(() -> listener.onAuthResult(new FingerprintRecognitionError(2)), 1000);
            AppManager.getBadgeCounter().setFingerprintBlocked(true);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // A finger that was read but not matched counts toward the limit of three.
        showError(icon.getResources().getString(
                R.string.fingerprint_dialog_fingerprint_not_recognized), true);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Hints such as a partial read use the error style but are not counted.
        showError(helpString, false);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Cancels any pending hint reset so it cannot overwrite the success state.
        statusText.removeCallbacks(resetHintTask);

        icon.setImageResource(R.drawable.ic_fingerprint_success);
        statusText.setTextColor(statusText.getResources().getColor(R.color.colorPrimary, null));
        statusText.setText(statusText.getResources().getString(R.string.fingerprint_dialog_fingerprint_success));

        Cipher cipher = result.getCryptoObject().getCipher();
        // The 800 ms delay lets the success icon and text show before the listener takes the
        // cipher.
        icon.postDelayed(() -> listener.onCipherReady(cipher), 800);
    }
}
