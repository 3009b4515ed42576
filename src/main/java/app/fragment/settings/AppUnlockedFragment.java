/*
 * Lock-screen fragment. Digits from the keyboard are appended to the code field, and when append
 * returns true the entered code goes to LockScreenViewModel.unlock. Verification results come back
 * on verifyState, and the lock state (attempts left and lock-out end) comes back on unlockState,
 * which is also copied into an activity-scoped shared view model. The showAttempts flag links the
 * two: a wrong code sets it and reloads the state, so the next state shown opens the attempts
 * dialog. Fingerprint listening starts in onResume and stops in onPause, and a decrypted code goes
 * through the same unlock call.
 */
package app.fragment.settings;

import android.app.AlertDialog;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.client.core.data.BadgeCounter;
import app.databinding.AbstractAddPushBinding;
import app.databinding.AttemptInfoBinding;
import app.fingerprint.FingerprintRecognitionError;
import app.fragment.base.ViewModelBaseFragment;
import app.main.core.pin.model.AttemptModel;
import app.mapper.SdkToAppMapper;
import app.response.AppUnlockTimeEntity;
import app.support.FingerprintDialogCallback;
import app.support.FingerprintHelper;
import app.ui.callback.Refreshable;
import app.ui.callback2.FingerprintCallback;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.sdk.exception.AppLockedException;
import com.bravinia.io.sdk.exception.NoUserDataFoundException;
import com.bravinia.io.ui.activity.FragmentListener;
import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModel;
import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.lockscreent.LockScreenViewModel;
import com.bravinia.io.ui.viewmodel.lockscreent.LockScreenViewModelFactory;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Lock screen: unlocks the app with the personal code. A wrong code shows the attempts left; while
 * a lock-out runs, the timer counts down to its end. The screen removes itself once unlocked.
 * With a fingerprint code stored, an enrolled finger and fingerprint use on, a matching finger
 * decrypts the code and unlocks as the typed code does.
 */
public class AppUnlockedFragment extends ViewModelBaseFragment<AbstractAddPushBinding, LockScreenViewModel>
        implements FingerprintCallback {
    LockScreenViewModelFactory lockScreenViewModelFactory;
    AppUnLockedSharedViewModelFactory sharedViewModelFactory;

    private AppUnLockedSharedViewModel sharedViewModel;
    /**
     * Set after a wrong code, so the next lock state is shown in the failed-attempts dialog.
     */
    private boolean showAttempts;
    /**
     * Model of the attempts dialog shown last, kept so onLockOutFinished can enable its link when
     * the lock-out ends; it is null until the first dialog.
     */
    @Nullable
    private AttemptModel attemptModel;
    /**
     * Set only in onResume, when fingerprint unlock is possible; onPause checks it for null.
     */
    @Nullable
    private FingerprintDialogCallback fingerprintCallback;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_lockscreen;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, which holds the same shared lock state.
        sharedViewModel = ViewModelProviders.of(getActivity(), sharedViewModelFactory).get(AppUnLockedSharedViewModel.class);
        // Blurs the activity's fragment container behind the lock screen, so the content under it
        // shows only blurred.
        binding.blurringView.setBlurredView(getActivity().findViewById(R.id.fragment_container));
        binding.digitalKeyboard.setKeyboardListener((status, digit) -> {
            // The entered text is sent for verification only when append returns true; other
            // digits just extend the entry.
            if (binding.personalCodeLayout.append(digit)) {
                viewModel.unlock(binding.personalCodeLayout.getEnteredText());
            }
        });

        LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.unlockState.observe(owner, new ResultObserver<>(null, this::showLockState, this::showError));
        viewModel.verifyState.observe(owner, new ResultObserver<>(null, this::onVerified, this::onVerifyFailed));
        // Loads the current lock state once, so a lock-out that is still running shows its timer
        // as soon as the screen opens.
        viewModel.loadLockScreenState();
    }

    @Override
    public void onResume() {
        super.onResume();
        BadgeCounter settings = AppManager.getBadgeCounter();
        FingerprintHelper helper = FingerprintHelper.getInstance(getActivity());
        // Fingerprint unlock needs all three: a stored encrypted code, an enrolled finger, and
        // fingerprint use not blocked; otherwise only the keyboard works.
        if (settings.getFingerprintCode() == null || !helper.isFingerprintEnrolled(getActivity())
                || settings.isFingerprintBlocked()) {
            return;
        }
        Cipher cipher;
        try {
            // The cipher is set up for decryption with the IV stored in the settings; the IV is
            // kept as Base64 with no line breaks.
            cipher = helper.createCipher(Cipher.DECRYPT_MODE, Base64.decode(settings.getFingerprintIv(), Base64.NO_WRAP));
        } catch (RuntimeException e) {
            // Only a permanently invalidated key is handled here; any other failure from
            // createCipher is rethrown.
            if (!(e.getCause() instanceof KeyPermanentlyInvalidatedException)) {
                throw e;
            }
            // A finger enrolled since the code was stored: only the typed code unlocks.
            settings.setFingerprintCode(null, null);
            return;
        }
        // The icon and status views are made visible only here, just before listening starts, so
        // without fingerprint unlock they keep the layout's visibility.
        ImageView icon = binding.getRoot().findViewById(R.id.fingerprint_icon);
        TextView status = binding.getRoot().findViewById(R.id.fingerprint_status);
        icon.setVisibility(View.VISIBLE);
        status.setVisibility(View.VISIBLE);
        fingerprintCallback = new FingerprintDialogCallback(helper.getFingerprintManager(), icon, status, this);
        // Listening runs until onPause or onAuthResult stops it.
        fingerprintCallback.startListening(new FingerprintManager.CryptoObject(cipher));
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
            // The stored code is Base64 ciphertext; decrypting it with the cipher passed in gives
            // the code as UTF-8 bytes, which go to unlock as characters, just like a typed code.
            byte[] code = cipher.doFinal(Base64.decode(AppManager.getBadgeCounter().getFingerprintCode(), Base64.NO_WRAP));
            viewModel.unlock(new String(code, StandardCharsets.UTF_8).toCharArray());
        } catch (GeneralSecurityException e) {
            showError(e);
        }
    }

    /**
     * Fingerprint blocked after too many misses: code entry only.
     */
    @Override
    public void onAuthResult(FingerprintRecognitionError result) {
        // Stops listening and hides both fingerprint views, so only the keyboard remains.
        fingerprintCallback.stopListening();
        binding.getRoot().findViewById(R.id.fingerprint_icon).setVisibility(View.GONE);
        binding.getRoot().findViewById(R.id.fingerprint_status).setVisibility(View.GONE);
    }

    private void showLockState(AppUnlockTimeEntity state) {
        // Every state is passed to the shared view model before it is shown, so the shared state
        // matches what this screen displays.
        sharedViewModel.setLockState(state);
        // unlockedTime is set from the device clock when a wrong code starts a lock-out.
        boolean lockedOut = state.getUnlockedTime() > System.currentTimeMillis();
        // Example: an unlockedTime one minute past now starts a one-minute countdown, while a time
        // already past, or zero, stops the timer.
        if (lockedOut) {
            binding.infoMessage.setText(R.string.lock_screen_locked_out);
            binding.timersLayout.start(state.getUnlockedTime(), this::onLockOutFinished);
        } else {
            binding.timersLayout.stop();
        }
        if (showAttempts) {
            // The flag is cleared before the dialog is built, so only the state loaded right after
            // a failure opens a dialog.
            showAttempts = false;
            showAttemptsDialog(state.getAttemptsLeft(), lockedOut);
        }
    }

    private void onLockOutFinished() {
        binding.infoMessage.setText(R.string.lock_screen_enter_code);
        if (attemptModel != null) {
            attemptModel.setLinkEnabled(true);
        }
    }

    private void showAttemptsDialog(int attemptsLeft, boolean lockedOut) {
        AttemptInfoBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_login_failed, null, false);
        // While locked out, the dialog gets the locked-out message and a false last argument;
        // otherwise it gets no message and true. onLockOutFinished later enables the link on this
        // same model.
        attemptModel = new AttemptModel(attemptsLeft,
                lockedOut ? getString(R.string.lock_screen_locked_out) : null,
                getString(R.string.lock_screen_try_again),
                !lockedOut);
        dialogBinding.setModel(attemptModel);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(dialogBinding.getRoot()).create();
        dialogBinding.retryButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void onVerified(Boolean valid) {
        // The entry is cleared on either result, so the next attempt starts empty.
        binding.personalCodeLayout.clear();
        if (valid) {
            sharedViewModel.unlockDefault();
            // commitAllowingStateLoss lets the removal go through even after the fragment state
            // has been saved, for example when a result arrives while the app is in the
            // background.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // The activity (its push messages) and the screen under the lock screen load what
            // needs the unlocked app.
            if (getActivity() instanceof Refreshable) {
                ((Refreshable) getActivity()).refresh();
            }
            // The activity is cast to FragmentListener unchecked, so this fragment must be hosted
            // by an activity that implements it.
            Fragment current = ((FragmentListener) getActivity()).getCurrentFragment();
            if (current instanceof Refreshable) {
                ((Refreshable) current).refresh();
            }
        } else {
            binding.digitalKeyboard.shake();
            // The wrong code changed the attempts left and may have started a lock-out.
            showAttempts = true;
            viewModel.loadLockScreenState();
        }
    }

    private void onVerifyFailed(Throwable error) {
        binding.personalCodeLayout.clear();
        if (error instanceof AppLockedException) {
            // This attempt caused a lock-out: the exception carries the lock info, mapped to the
            // same state type, so the dialog shows it without a reload.
            showAttempts = true;
            showLockState(SdkToAppMapper.toAppLockInfoFromException((AppLockedException) error));
        } else if (error instanceof NoUserDataFoundException) {
            // The last attempt removed the user data: offer to set the app up again.
            getFragmentManager().beginTransaction().replace(getId(), new LockFragment()).commitAllowingStateLoss();
        } else {
            showError(error);
        }
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        // Must be set before the base class requests it to build LockScreenViewModel.
        return lockScreenViewModelFactory;
    }

    @NonNull
    @Override
    protected Class<LockScreenViewModel> viewModelClass() {
        return LockScreenViewModel.class;
    }
}
