/*
 * Starts recovery through an activity-for-result round trip to an external barcode scanner, then
 * opens ScanFaceFragment with the scanned text. The click listener launches the scan with
 * SCAN_REQUEST. onActivityResult checks for that same code before it reads the "SCAN_RESULT"
 * extra, so the code and the extra name must stay in step with the scanner.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.databinding.RecoveryErrorBindingImpl;
import app.support.FragmentTransition;

import com.bravinia.io.R;

/**
 * Start of recovery on a new device: the recovery QR code is scanned by a barcode scanner app,
 * and the account id it holds goes to the face scan.
 */
public class RecoveryFragment extends BaseSetupFragment<RecoveryErrorBindingImpl> {
    /**
     * Request code that ties the scanner's answer to this fragment; onActivityResult ignores every
     * other code.
     */
    private static final int SCAN_REQUEST = 2;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_recovery_qr_code;
    }

    @Override
    public boolean isSetupMode() {
        return false;
    }

    @Override
    public boolean hasTransition() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setListener(v -> {
            try {
                // Implicit intent for the scanner's action. If no installed app handles it,
                // startActivityForResult throws ActivityNotFoundException, which is caught below,
                // and the tap does nothing.
                startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), SCAN_REQUEST);
            } catch (ActivityNotFoundException e) {
                // no barcode scanner app is installed
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a null intent leaves this screen as it is.
        if (requestCode == SCAN_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            // newInstance stores the extra under ACCOUNT_ID_EXTRA even when getStringExtra returns
            // null, so ScanFaceFragment always treats this scan as recovery.
            openFragment(ScanFaceFragment.newInstance(data.getStringExtra("SCAN_RESULT")), null, true, FragmentTransition.RIGHT_SLIDE);
        }
    }
}
