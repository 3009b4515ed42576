/*
 * Collects a new personal code on pager page 0 and its confirmation on page 1, then hands it to
 * CreatePersonalCodeViewModel. submitPage sends the first entry to createPersonalCode, and the
 * createLiveData observer either moves to the confirmation page after 300 ms or opens a weak-code
 * dialog. Next on page 1 either saves the code through changePersonalCode (REGISTER) or verifies
 * it through verifyPersonalCode (RECOVER). Both result observers then open
 * FingerprintSetupFragment when fingerprint is available, or NoFingerprintFragment otherwise. The
 * pin array is the state these steps share: set on page 0, compared on page 1, passed on to
 * fingerprint setup.
 */
package app.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.support.DialogUtils;
import app.support.FingerprintHelper;
import app.support.FragmentTransition;
import app.support.MainThreadHelper;
import app.ui.adapter.PinPagerAdapter;

import app.analytics.Analytics;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.common.exception.WeekPinException;
import com.bravinia.io.sdk.exception.RecoverIdentityWasNotCompleted;
import com.bravinia.io.ui.activity.UnauthorizedActivity;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.createpersonalcode.CreatePersonalCodeViewModel;
import com.bravinia.io.ui.viewmodel.createpersonalcode.CreatePersonalCodeViewModelFactory;

import java.util.Arrays;

import timber.log.Timber;

/**
 * <p>
 * This Fragment creates the personal code (PIN) and asks the user to confirm it.
 */
public class CreateCodeFragment extends PinEntryFragment {

    /**
     * Injected by CreateCodeMembersInjector.injectFactory and returned from getViewModelFactory,
     * so it must be set before that method is called.
     */
    CreatePersonalCodeViewModelFactory factory;

    /**
     * Holds the latest weak-code dialog so onStop can dismiss it if it is still open.
     */
    @Nullable
    AlertDialog dialog;
    /**
     * Code from page 0; it is compared with the confirmation entry and passed to the view model
     * and to FingerprintSetupFragment.
     */
    private char[] pin;
    /**
     * Read from the arguments in initialize; it decides setup mode and whether next saves or
     * verifies the code.
     */
    private CodeIntention intention;

    private void clearPinInput() {
        binding.personalCodeLayout.clear();
    }

    private void showConfirmPage() {
        showPage(1);
    }

    @Override
    protected boolean isValidationRequired() {
        return false;
    }

    /**
     * OK in the weak-code dialog accepts the code anyway and continues to confirmation; cancel
     * only clears the entry, leaving the user on page 0.
     */
    private void onWeakPinOk() {
        showConfirmPage();
    }

    /**
     * {@link CreateCodeFragment#newInstance :} Returns a new instance of this fragment for the given param.
     *
     * @param intention Use case that indicates what flow should be followed after new code confirmation
     * @return new instance of fragment
     */
    public static Fragment newInstance(CodeIntention intention) {
        // The intention is stored as a serializable argument, which initialize reads back under
        // the same key, so it is still available after the fragment is re-created.
        Bundle result = new Bundle();
        result.putSerializable("CREATE_CODE_INTENTION_EXTRA", intention);
        Fragment fragment = new CreateCodeFragment();
        fragment.setArguments(result);
        return fragment;
    }

    private void showWeakPinDialog(WeekPinException.WeekPinType weekPinType) {

        dialog = DialogUtils.showTwoButtonDialogWithTitleFormat(getActivity(),
                getString(R.string.pincode_dialog_title_weak),
                weekPinType.getErrorMessageString(),
                getString(R.string.pincode_dialog_ok_button),
                (dialog, which) -> onWeakPinOk(),
                getString(R.string.pincode_dialog_cancel_button),
                (dialog, which) -> clearPinInput(),
                false,
                true);
    }

    private void showPage(int pageNumber) {
        // Clearing before switching means each page starts empty, so page 1 never shows the digits
        // typed on page 0.
        binding.personalCodeLayout.clear();
        binding.pager.setCurrentItem(pageNumber);
    }

    @Override
    protected boolean canSwipePages() {
        return true;
    }

    public void resetPin() {
        // Overwrites the stored code with zero characters before returning to page 0, so the old
        // digits do not stay in the array.
        Arrays.fill(pin, (char) 00);
        showPage(0);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        // Use case that indicates what flow should be followed after new pin confirmation
        intention = (CodeIntention) getArguments()
                .getSerializable("CREATE_CODE_INTENTION_EXTRA");
    }

    @Override
    public boolean isSetupMode() {
        return intention == CodeIntention.REGISTER;
    }

    @Override
    public void submitPage() {
        // Page index 0 is entry and 1 is confirmation, matching the two pages that showPage
        // switches between.
        if (binding.pager.getCurrentItem() == 0) {
            //First page (entering a pin) was just finished
            pin = Arrays.copyOf(binding.personalCodeLayout.getEnteredText(), binding.personalCodeLayout.getEnteredText().length);
            //The result, including a weak pin warning, arrives through createLiveData
            viewModel.createPersonalCode(pin);
        } else if (binding.pager.getCurrentItem() == 1) {
            // A match only enables next; the save or verify call waits for onNextClicked. A
            // mismatch resets the entry and the keyboard so the user retries on page 1.
            if (Arrays.equals(binding.personalCodeLayout.getEnteredText(), pin)) {
                setNextEnabled(true);
            } else {
                binding.personalCodeLayout.clear();
                binding.keyboard.reset();
            }
        }
    }

    public void navigateTo(String address) {
        Fragment fragment = WebPageFragmentFactory.newInstance(address);
        openFragment(fragment, fragment.getArguments(), true, FragmentTransition.FADE);
    }

    @Override
    public void disableNextButton() {
        setNextEnabled(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Success moves to the confirmation page after 300 ms; WeekPinException opens the
        // weak-code dialog, and any other error is logged and shown.
        viewModel.createLiveData.observe(this, new ResultObserver<>(null, value -> {
            MainThreadHelper.runOnMainThreadDelayed(() -> {
                //Moving pin creation page to confirmation page
                showConfirmPage();
            }, 300);
        }, error -> {
            if (error instanceof WeekPinException) {
                //Weak pin: show the warning dialog
                showWeakPinDialog(((WeekPinException) error).getWeekPinType());
            } else {
                Timber.e(error);

                showError(error);
            }
        }));

        // Evaluated once and captured by both observers below, so the screens they open get setup
        // mode from the intention.
        boolean isSetupMode = isSetupMode();
        viewModel.verifyLiveData.observe(this,
            new ResultObserver<>(
                this::hideProgress,
                value -> {
                    showProgress();
                    // Open fragment
                    Fragment fragment;
                    Bundle arguments;

                    FingerprintHelper instance = FingerprintHelper.getInstance(getActivity());

                    // When fingerprint is available, the code travels on to
                    // FingerprintSetupFragment together with that fragment's own arguments;
                    // NoFingerprintFragment opens with null arguments.
                    if (instance.isFingerprintAvailable(getActivity())) {
                        fragment = FingerprintSetupFragment.newInstance(pin, isSetupMode);
                        arguments = fragment.getArguments();
                    } else {
                        fragment = NoFingerprintFragment.newInstance(isSetupMode);
                        arguments = null;
                    }

                    openFragment(fragment, arguments, true, FragmentTransition.RIGHT_SLIDE);
                },
                error -> {
                    hideProgress();
                    Timber.e(error);

                    // An interrupted recovery gets a dialog whose OK cancels the whole setup
                    // through the activity; when the fragment has no activity, no dialog is shown.
                    if (error instanceof RecoverIdentityWasNotCompleted) {
                        // Recovery was interrupted
                        UnauthorizedActivity activity = (UnauthorizedActivity) getActivity();
                        if (activity != null) {
                            DialogUtils.showOneButtonDialog(activity,
                                    getString(R.string.recovery_was_interrupted),
                                    getString(R.string.recovery_start_from_the_beginning),
                                    getString(R.string.ok),
                                    (dialog, which) -> activity.cancelSetup(), false);
                        }
                    } else {
                        showError(error);
                    }
        }));

        // Same navigation as the verify observer, plus a code_create analytics event; errors are
        // only logged and shown.
        viewModel.changeLiveData.observe(this, new ResultObserver<>(this::hideProgress, ignored -> {
            showProgress();
            Analytics.logEvent(AppManager.getContext(),"code_create");
            // Open fragment
            Fragment fragment;
            Bundle arguments;

            if (FingerprintHelper.getInstance(getActivity()).isFingerprintAvailable(getActivity())) {
                fragment = FingerprintSetupFragment.newInstance(pin, isSetupMode);
                arguments = fragment.getArguments();
            } else {
                fragment = NoFingerprintFragment.newInstance(isSetupMode);
                arguments = null;
            }

            openFragment(fragment, arguments, true, FragmentTransition.RIGHT_SLIDE);
        }, error -> {
            hideProgress();
            Timber.e(error);

            showError(error);
        }));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter provides the two pages that showPage, submitPage and onNextClicked address
        // by index.
        binding.pager.setAdapter(new PinPagerAdapter(getChildFragmentManager()));
        return v;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses a weak-code dialog that is still open, so it does not outlive the visible
        // fragment.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onNextClicked() {
        // Same test as isSetupMode: REGISTER saves a new code, RECOVER verifies one.
        final boolean isSetupProcess = intention == CodeIntention.REGISTER;

        int currentItem = binding.pager.getCurrentItem();
        // On page 0, next only moves to confirmation without calling the view model. In REGISTER
        // mode the entry is saved only if it equals pin, and nothing happens otherwise. In RECOVER
        // mode the stored pin is verified.
        if (currentItem == 0) {
            //At first we want to show confirm page by default
            showConfirmPage();
        } else if (isSetupProcess && Arrays.equals(binding.personalCodeLayout.getEnteredText(), pin)) {
            // First setup pin on the Device!
            viewModel.changePersonalCode(binding.personalCodeLayout.getEnteredText(), true);
        } else if (!isSetupProcess) {
            // Verify pin
            viewModel.verifyPersonalCode(pin, true);
        }
    }

    @Override
    public boolean hasTransition() { return true; }

    /**
     * This method indicates what ViewModel class is utilized by this fragment.
     * @return ViewModel class
     */
    @Override
    @NonNull
    protected Class<CreatePersonalCodeViewModel> getViewModelClass() {
        return CreatePersonalCodeViewModel.class;
    }

    /**
     * This method indicates what ViewModel Factory is utilized by this fragment.
     * @return ViewModel Factory
     */
    @Override
    @NonNull
    protected ViewModelProvider.Factory getViewModelFactory() {
        return factory;
    }

}
