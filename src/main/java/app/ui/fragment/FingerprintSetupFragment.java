/*
 * Setup fragment that offers fingerprint unlock after the personal code has been chosen. On resume
 * it creates an encrypting key and cipher and starts listening through FingerprintDialogCallback,
 * and on pause it stops. A successful read hands back the cipher in onCipherReady, which encrypts
 * the code from the arguments and saves it with its IV, while a failed read shows a toast. Either
 * way, like the continue button, it moves on through onNextClicked.
 */
package app.ui.fragment;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.client.core.data.BadgeCounter;
import app.databinding.FragmentUseFingerprintAuthBinding;
import app.fingerprint.FingerprintRecognitionError;
import app.support.FingerprintDialogCallback;
import app.support.FingerprintHelper;
import app.support.FragmentTransition;
import app.ui.callback2.FingerprintCallback;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import timber.log.Timber;

/**
 * Shown after the personal code when the device has a fingerprint reader. It receives the code
 * and the setup mode in its arguments. While it shows, a matching finger encrypts the code with
 * the fingerprint key, keeps it for the lock screen and goes on.
 */
public class FingerprintSetupFragment extends BaseSetupFragment<FragmentUseFingerprintAuthBinding>
        implements FingerprintCallback {

    /**
     * Null until onResume finds an enrolled finger, which is why onPause checks it.
     */
    private FingerprintDialogCallback fingerprintCallback;

    /**
     * These argument keys must match the ones read in isSetupMode and onCipherReady.
     */
    public static Fragment newInstance(char[] pin, boolean setupMode) {
        Bundle args = new Bundle();
        args.putCharArray("PIN_EXTRA", pin);
        args.putBoolean("SETUP_MODE_EXTRA", setupMode);
        Fragment fragment = new FingerprintSetupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_use_fingerprint_auth;
    }

    @Override
    public boolean isSetupMode() {
        return getArguments().getBoolean("SETUP_MODE_EXTRA");
    }

    @Override
    public boolean hasTransition() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.continueButton.setOnClickListener(v -> onNextClicked());
        // Enabled at once, so the user can continue without touching the reader.
        setNextEnabled(true);
    }

    /**
     * Listens only with an enrolled finger and a secure lock screen, which the key needs.
     */
    @Override
    public void onResume() {
        super.onResume();
        FingerprintHelper helper = FingerprintHelper.getInstance(getActivity());
        if (helper.isFingerprintEnrolled(getActivity())) {
            // A key named default_key is created on every resume, before any cipher is built on
            // it.
            helper.createKey("default_key", true, Cipher.ENCRYPT_MODE);
            fingerprintCallback = new FingerprintDialogCallback(helper.getFingerprintManager(),
                    binding.fingerprintIcon, binding.fingerprintStatus, this);
            // Wrapping the cipher in a CryptoObject ties its use to a successful fingerprint read.
            fingerprintCallback.startListening(new FingerprintManager.CryptoObject(
                    helper.createCipher(Cipher.ENCRYPT_MODE, null)));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fingerprintCallback != null) {
            fingerprintCallback.stopListening();
        }
    }

    @Override
    public void onCipherReady(Cipher cipher) {
        try {
            char[] pin = getArguments().getCharArray("PIN_EXTRA");
            // The code is turned into UTF-8 bytes and encrypted in a single doFinal call.
            byte[] code = cipher.doFinal(new String(pin).getBytes(StandardCharsets.UTF_8));
            BadgeCounter settings = AppManager.getBadgeCounter();
            // NO_WRAP keeps each Base64 string on one line; the IV is stored with the code because
            // decrypting with this key needs it.
            settings.setFingerprintCode(Base64.encodeToString(code, Base64.NO_WRAP),
                    Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP));
            // Saving a new code clears any earlier fingerprint block.
            settings.setFingerprintBlocked(false);
        } catch (GeneralSecurityException e) {
            Timber.e(e);
        }
        // Also reached when encryption failed, in which case nothing was saved and setup still
        // moves on.
        onNextClicked();
    }

    @Override
    public void onAuthResult(FingerprintRecognitionError result) {
        // Every recognition error is handled the same way: a toast, then the same next step as the
        // button.
        showToastById(R.string.fingerprint_dialog_fingerprint_blocked);
        onNextClicked();
    }

    /**
     * Registration goes on to the biometric recovery choice; a recovered identity is done.
     */
    @Override
    protected void onNextClicked() {
        if (isSetupMode()) {
            openFragment(new RegisterRecoveryFragment(), null, true, FragmentTransition.RIGHT_SLIDE);
        } else {
            openAuthorized(true);
        }
    }
}
