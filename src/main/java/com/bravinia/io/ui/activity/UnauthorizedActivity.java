/*
 * Hosts the sign-in and setup flow. It starts at a tutorial or splash fragment and passes Back
 * presses, activity results and permission results to the current fragment. The keypad's click
 * listener opens a cancel dialog, and cancelling goes through the view model. When
 * cancelSetupResult reports success, the back stack is cleared and the first fragment is loaded
 * again. Incoming SMS intents are scanned for a verification code, which is posted on the event
 * bus. concealBanner and showBanner act only while viewToggleEnabled is set, and cancelling setup
 * clears that flag.
 */
package com.bravinia.io.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.Analytics;
import app.databinding.KeypadActionsBinding;
import app.events.VerificationCodeReceivedEvent;
import app.ui.callback.SetupAware;
import app.ui.dialog.ConfirmationDialog;
import app.ui.fragment.BackInterceptingFragment;
import app.ui.fragment.BaseSetupFragment;
import app.ui.fragment.FingerprintSetupFragment;
import app.ui.fragment.NoFingerprintFragment;
import app.ui.fragment.SplashFragment;
import app.ui.fragment.TutorialFragment;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.unauthorizedactivity.UnauthorizedActivityViewModel;
import com.bravinia.io.ui.viewmodel.unauthorizedactivity.UnauthorizedActivityViewModelFactory;

public class UnauthorizedActivity extends FragmentListener<KeypadActionsBinding, UnauthorizedActivityViewModel> {

    /**
     * getViewModelFactory returns this field as it is, so it must hold a factory before the base
     * class asks for one.
     */
    UnauthorizedActivityViewModelFactory viewModelFactory;

    /**
     * Gates concealBanner and showBanner but not hideBanner. It starts false and is reset to false
     * when setup is cancelled.
     */
    private boolean viewToggleEnabled = false;

    @StringRes
    private int cancelTitleRes(boolean setupMode) {
        // True picks the setup-cancel title and false picks the recovery-cancel title.
        return setupMode ? R.string.cancel_setup_dialog_title : R.string.cancel_recovery_dialog_title;
    }

    private boolean isViewToggleEnabled() {
        return viewToggleEnabled;
    }

    private void loadInitialFragment() {
        Intent startIntent = getIntent();
        // Without the "tutorial" extra, the flow starts at the splash screen's startup checks.
        boolean tutorial = startIntent.getBooleanExtra("tutorial", false);

        Fragment fragment = tutorial ? TutorialFragment.newInstance() : new SplashFragment();
        showFragment(fragment, null, false);

        // The listener is set again on every load, so the cancel dialog still opens after
        // onSetupCancelled reloads the flow.
        binding.setClickListener(v -> showCancelDialog());
    }

    private boolean isCurrentFragmentInSetupMode() {
        Fragment fragment = getCurrentFragment();
        // A fragment that is not SetupAware, null included, counts as setup mode. A SetupAware
        // fragment reports its own mode.
        return !(fragment instanceof SetupAware) || ((SetupAware) fragment).isSetupMode();
    }

    private void onSetupCancelled() {
        Analytics.logEvent(AppManager.getContext(), "setup_cancel");

        setViewToggleEnabled(false);
        // Clearing before reloading leaves the first fragment alone on the stack, so Back cannot
        // reach a page of the cancelled flow.
        clearBackStack();
        loadInitialFragment();
    }

    public void setViewToggleEnabled(boolean enabled) {
        viewToggleEnabled = enabled;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.frameLayoutFragmentContainer;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.login_activity;
    }

    @NonNull
    @Override
    protected Class<UnauthorizedActivityViewModel> getViewModelClass() {
        return UnauthorizedActivityViewModel.class;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected void initViews() {
        super.initViews();

        loadInitialFragment();
        // The setup fragments forward Back to this button. The screens that follow an accepted code
        // do not go back into the code pages.
        getPrimaryButton().setOnClickListener(v -> {
            Fragment current = getCurrentFragment();
            if (!(current instanceof FingerprintSetupFragment || current instanceof NoFingerprintFragment)) {
                superOnBackPressed();
            }
        });

        // Success runs onSetupCancelled. An error is logged and shown, and the current screen
        // stays as it is.
        viewModel.cancelSetupResult.observe(this, new ResultObserver<>(null, aVoid -> onSetupCancelled(), throwable -> {
            timber.log.Timber.e(throwable);
            showError(throwable);
        }));
    }

    public void cancelSetup() {
        // This only starts the cancel. The screen reset waits for cancelSetupResult, which
        // initViews observes.
        viewModel.cancelSetup();
    }

    public View getPrimaryButton() {
        return binding.primaryButton;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling and assumes a fragment is showing, since a null current
        // fragment would throw here.
        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragment();

        boolean setup = fragment instanceof BaseSetupFragment;

        // Default Back runs in three cases: a fragment of neither kind, a BaseSetupFragment whose
        // onBackPressed returns false, or a BackInterceptingFragment whose consumesBackPress
        // returns false. For example, a BaseSetupFragment that returns true has handled Back
        // itself, so nothing more happens.
        if (!setup && !(fragment instanceof BackInterceptingFragment) ||
                setup && !((BaseSetupFragment) fragment).onBackPressed() ||
                fragment instanceof BackInterceptingFragment && !((BackInterceptingFragment) fragment).consumesBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle extras = intent.getExtras();

        // Only intents that carry the "pdus" extra are read as SMS deliveries. Any other new
        // intent is ignored.
        if (extras != null && extras.containsKey("pdus")) {
            SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);

            if (messages != null) {
                for (SmsMessage message : messages) {
                    String text = message.getDisplayMessageBody();
                    // a 16-character message starts with the 4-character verification code
                    if (!TextUtils.isEmpty(text) && text.length() == 16) {
                        // For example, the 16-character body "1234 is the code" yields "1234".
                        // Each matching message posts its own event, so one delivery can post
                        // several codes.
                        String code = text.substring(0, 4);
                        AppManager.getEventBus().post(new VerificationCodeReceivedEvent(code));
                    }

                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after the base handling, with the same need for a non-null current fragment as
        // onActivityResult.
        getCurrentFragment().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The badge is refreshed each time the activity resumes, but only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppManager.updateBadge();
        }
    }

    public View getSecondaryButton() {
        return binding.secondaryButton;
    }

    /**
     * Lets the primary button listener, and any other caller, skip the fragment checks in
     * onBackPressed and take the default Back directly.
     */
    public void superOnBackPressed() {
        super.onBackPressed();
    }

    public void hideBanner() {
        // Acts whatever the toggle is. GONE also frees the banner's layout space, while INVISIBLE
        // in concealBanner keeps that space.
        binding.topFrame.setVisibility(View.GONE);
    }

    public void concealBanner() {
        if (isViewToggleEnabled()) {
            binding.topFrame.setVisibility(View.INVISIBLE);
        }
    }

    public void showBanner() {
        if (isViewToggleEnabled()) {
            binding.topFrame.setVisibility(View.VISIBLE);
        }
    }

    public void showCancelDialog() {
        // The title follows the current fragment's setup mode. The callbacks are bound to this
        // activity, and the tag registers the dialog with the fragment manager.
        ConfirmationDialog.newInstance(cancelTitleRes(isCurrentFragmentInSetupMode()), R.string.cancel_dialog_message, new UnauthorizedActivityCallbacks(UnauthorizedActivity.this))
                .show(getSupportFragmentManager(), "CANCEL_SETUP_TAG");
    }

}
