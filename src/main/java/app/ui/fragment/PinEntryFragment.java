/*
 * Abstract base for personal code screens that share one layout and one view model. onCreateView
 * runs the subclass's initialize, lets the superclass inflate the binding, then wires the keyboard
 * so that each digit goes into the code layout.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.PinEntryBinding2;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.createpersonalcode.CreatePersonalCodeViewModel;

/**
 * Personal code entry: the keyboard fills the code layout, and a complete code submits the current
 * page.
 */
public abstract class PinEntryFragment extends ViewModelBindingFragment<PinEntryBinding2, CreatePersonalCodeViewModel> {

    /**
     * Called from onCreateView before the binding is inflated.
     */
    protected void initialize(Bundle savedInstanceState) {
    }

    protected abstract boolean isValidationRequired();

    protected abstract boolean canSwipePages();

    /**
     * Called when all six digits of the current page are entered.
     */
    public abstract void submitPage();

    /**
     * Called for each digit that leaves the code incomplete.
     */
    public abstract void disableNextButton();

    @Override
    protected int layoutResId() {
        return R.layout.fragment_enter_personal_code;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initialize runs first, while binding is still unset.
        initialize(savedInstanceState);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // binding is only set once super.onCreateView has returned, so the listener is attached
        // here and not in initialize.
        binding.keyboard.setKeyboardListener((status, digit) -> {
            // append reports whether the digit completed the code: true submits the page, and
            // false keeps Next off until the code is complete.
            if (binding.personalCodeLayout.append(digit)) {
                submitPage();
            } else {
                disableNextButton();
            }
        });
        return v;
    }
}
