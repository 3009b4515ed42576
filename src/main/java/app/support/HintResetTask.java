/*
 * Returns the fingerprint prompt to its idle state: the hint text in the faded color and the
 * default icon that startListening also sets. FingerprintDialogCallback posts this 1.6 s after
 * each error and removes it on success.
 */
package app.support;

import com.bravinia.io.R;

class HintResetTask
        implements Runnable {

    final FingerprintDialogCallback owner;

    HintResetTask(FingerprintDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.statusText.setTextColor(owner.statusText.getResources().getColor(R.color.faded_tealish, null));
        owner.statusText.setText(owner.statusText.getResources().getString(R.string.fingerprint_dialog_hint));
        owner.icon.setImageResource(R.drawable.ic_fp_40px);
    }
}
