/*
 * Runs the change-code pager from one submit button. submitPage dispatches on the current page to
 * validateCode, verifyCode or, after a local match check, changeCode, and each call has its own
 * LiveData. On success that LiveData moves the pager on, and on the last step it clears the stored
 * fingerprint code and leaves. Digits from digitalKeyboard collect in personalCodeLayout, which is
 * cleared on every page change and rejection. currentCode, newCode and skipWeakCheck carry the
 * entries between pages.
 */
package app.fragment.settings.code;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import app.databinding.PersonalCodeBinding;
import app.fragment.base.TitledFragment;
import app.mapper.SdkToAppMapper;
import app.support.DialogUtils;
import app.ui.adapter.TabPagerAdapter;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.common.exception.WeekPinException;
import com.bravinia.io.sdk.exception.AppLockedException;
import com.bravinia.io.sdk.exception.CurrentPasswordNotMatchException;
import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModel;
import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.changecode.ChangeCodeViewModel;
import com.bravinia.io.ui.viewmodel.changecode.ChangeCodeViewModelFactory;

import java.util.Arrays;

/**
 * Changes the personal code: current code, new code, new code again. Page 0 checks the current
 * code, page 1 checks the new one for weakness and page 2 changes it once both entries match.
 */
public class ChangeCodeScreen extends TitledFragment<PersonalCodeBinding, ChangeCodeViewModel> {
    /**
     * All three are package-private so ChangeCodeScreenInjector can set them.
     */
    ChangeCodeViewModelFactory viewModelFactory;
    AppUnLockedSharedViewModelFactory sharedViewModelFactory;
    /**
     * Handed to the pager's child fragments through supportFragmentInjector.
     */
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    private TabPagerAdapter pagerAdapter;
    /**
     * Kept from page 0 until changeCode, which needs both the current and the new code.
     */
    private char[] currentCode;
    /**
     * The value page 2's re-entry must equal.
     */
    private char[] newCode;
    /**
     * Set when the user keeps a code the weak-code check warned about.
     */
    private boolean skipWeakCheck;

    /**
     * Kept so onStop can dismiss the weak-code dialog.
     */
    @Nullable
    private AlertDialog dialog;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_change_code_current;
    }

    @Override
    protected int titleResId() {
        return R.string.settings_change_code;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        // Uses the child fragment manager so the pages belong to this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        // The keyboard status is ignored; every key just appends its digit to the entry.
        binding.digitalKeyboard.setKeyboardListener((status, digit) -> binding.personalCodeLayout.append(digit));
        binding.setSubmitClickListener(v -> submitPage());
        return view;
    }

    private void submitPage() {
        char[] entered = binding.personalCodeLayout.getEnteredText();
        switch (binding.pager.getCurrentItem()) {
            case 0:
                // Stored before the server check, so the next submit on page 0 overwrites a wrong
                // code.
                currentCode = entered;
                viewModel.validateCode(currentCode);
                break;
            case 1:
                newCode = entered;
                // Reset for each new entry, so a code accepted earlier through the dialog does not
                // let a different code skip the weak check.
                skipWeakCheck = false;
                viewModel.verifyCode(newCode);
                break;
            case 2:
                // Compares contents: new "1234" and re-entry "1234" go to changeCode, while "1243"
                // is rejected and the user stays on page 2.
                if (Arrays.equals(entered, newCode)) {
                    viewModel.changeCode(getContext(), currentCode, newCode, skipWeakCheck);
                } else {
                    // newCode is kept, so the user can just retype it on the same page.
                    rejectEntry();
                }
                break;
        }
    }

    private void showPage(int pageNumber) {
        // Cleared before the move so the next page starts with an empty entry.
        binding.personalCodeLayout.clear();
        binding.pager.setCurrentItem(pageNumber);
    }

    private void rejectEntry() {
        binding.personalCodeLayout.clear();
        binding.digitalKeyboard.shake();
    }

    /**
     * The dialog field is overwritten on every call, so onStop dismisses only the latest dialog.
     */
    private void showWeakPinDialog(WeekPinException.WeekPinType weekPinType) {
        // OK keeps the weak code and moves on to re-entering it; cancel asks for another one.
        dialog = DialogUtils.showTwoButtonDialogWithTitleFormat(getActivity(),
                getString(R.string.pincode_dialog_title_weak),
                weekPinType.getErrorMessageString(),
                getString(R.string.pincode_dialog_ok_button),
                (dialog, which) -> {
                    // The flag is read on page 2 and passed to changeCode.
                    skipWeakCheck = true;
                    showPage(2);
                },
                getString(R.string.pincode_dialog_cancel_button),
                (dialog, which) -> binding.personalCodeLayout.clear(),
                false,
                true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity: a lock caused here is the app's lock state.
        AppUnLockedSharedViewModel appUnlockedViewModel =
                ViewModelProviders.of(getActivity(), sharedViewModelFactory).get(AppUnLockedSharedViewModel.class);

        // Result of validateCode from page 0.
        viewModel.personalCodeResult.observe(this, new ResultObserver<>(this::showProgress, ignored -> {
            hideProgress();
            showPage(1);
        }, error -> {
            hideProgress();
            if (error instanceof CurrentPasswordNotMatchException) {
                // Page 0's fragment shows the attempts the exception reports as left.
                pagerAdapter.getItem(0).showAttemptCount(((CurrentPasswordNotMatchException) error).getAttemptsLeft());
                rejectEntry();
            } else if (error instanceof AppLockedException) {
                // Too many wrong codes: the app locks.
                appUnlockedViewModel.setLockState(SdkToAppMapper.toAppLockInfoFromException((AppLockedException) error));
            } else {
                showError(error);
            }
        }));

        // Result of verifyCode from page 1; success goes straight to page 2.
        viewModel.codeResult.observe(this, new ResultObserver<>(this::showProgress, ignored -> {
            hideProgress();
            showPage(2);
        }, error -> {
            hideProgress();
            if (error instanceof WeekPinException) {
                showWeakPinDialog(((WeekPinException) error).getWeekPinType());
            } else {
                showError(error);
            }
        }));

        // Result of changeCode from page 2.
        viewModel.changeResult.observe(this, new ResultObserver<>(this::showProgress, ignored -> {
            hideProgress();
            // The code kept for the fingerprint is the old one now: only the typed code unlocks.
            AppManager.getBadgeCounter().setFingerprintCode(null, null);
            // Leaves only after the fingerprint code has been cleared.
            goBack();
        }, error -> {
            hideProgress();
            showError(error);
        }));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null until a weak code has been reported.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<ChangeCodeViewModel> viewModelClass() {
        return ChangeCodeViewModel.class;
    }
}
