/*
 * Receives a fingerprint outcome: the authorized Cipher on success, or an error result.
 * FingerprintDialogCallback sends FingerprintRecognitionError(2) on lockout or after three
 * failures.
 */
package app.ui.callback2;

import javax.crypto.Cipher;

import app.fingerprint.FingerprintRecognitionError;

public interface FingerprintCallback {
    void onCipherReady(Cipher cipher);

    void onAuthResult(FingerprintRecognitionError result);
}
