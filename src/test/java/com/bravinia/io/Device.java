/*
 * Registers a device by clicking through the setup screens with Robolectric and types digit codes
 * on a CreateCodeFragment's keyboard. registered builds the setup activity, enters the code
 * through enterCode, then polls with Screen.waitFor until a screen that follows registration
 * appears. enterCode types, waits until the code pager reaches its confirmation page, types again
 * and presses the secondary button. Clicks are followed by idling the main looper so posted UI
 * work runs before the next step.
 */
package com.bravinia.io;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ui.fragment.CreateCodeFragment;
import app.ui.fragment.FingerprintSetupFragment;
import app.ui.fragment.NoFingerprintFragment;
import app.ui.fragment.SetupStartFragment;

import com.bravinia.io.ui.activity.UnauthorizedActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * A registered, unlocked device for the tests that start from one (lock, home, history, partnerships, settings).
 * {@link #registered(String)} registers through the program's own setup path against the stand-in backend
 * ({@link Backend}): the setup activity at its first setup screen, "next" to CreateCodeFragment(REGISTER), the code
 * typed on its keyboard, confirmed, then "next", which registers (SetPinUseCase, SessionManager, SDK register:
 * registration hub, then user hub). It returns once the screen after the code (fingerprint or done) shows.
 * The setup activity it returns stays resumed: the SDK locks itself when every activity of the app has stopped, so
 * keep it (or another activity) started while the device is to stay unlocked; {@code Navigation.openAuthorized(
 * activity, true)} goes on to the home screen. {@link #enterCode} enters a code on any CreateCodeFragment.
 */
public final class Device {

    private Device() {
    }

    /** Registers this device with the 6-digit code (not a weak one) and returns the setup activity, still resumed. */
    public static UnauthorizedActivity registered(String pin) {
        // Makes sure the server and its settings exist before the activity or registration reaches
        // the network.
        Backend.get();
        // tutorial=true is what a fresh install's startup routes to, as AppStartTest checks.
        UnauthorizedActivity activity = Robolectric.buildActivity(UnauthorizedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnauthorizedActivity.class).putExtra("tutorial", true))
                .setup().get();
        // Shows the first setup screen directly; idle runs the fragment transaction before the
        // button is pressed.
        activity.showFragment(SetupStartFragment.newInstance(), null, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The secondary button acts as "next" on this screen.
        activity.getSecondaryButton().performClick();
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof CreateCodeFragment, 5000);

        enterCode((CreateCodeFragment) activity.getCurrentFragment(), pin);
        // 30 seconds because this step includes the registration calls to the backend; either
        // fingerprint screen means registration is done.
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof NoFingerprintFragment
                || activity.getCurrentFragment() instanceof FingerprintSetupFragment, 30000);
        return activity;
    }

    /**
     * Enters a personal code on the code screen as a person does: typed on its keyboard, typed again on the
     * confirmation page that follows once the code's strength is checked, then "next".
     */
    public static void enterCode(CreateCodeFragment code, String pin) {
        type(code, pin);
        // Each poll advances the looper 100 ms so the strength check's delayed work and the page
        // change can run; page index 1 is the confirmation page.
        Screen.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return code.binding.pager.getCurrentItem() == 1;
        }, 10000);
        // The same digits again, to confirm.
        type(code, pin);
        ((UnauthorizedActivity) code.getActivity()).getSecondaryButton().performClick();
    }

    /**
     * Maps each digit character to its key by index: '7' - '0' is 7, so keys[7] is
     * keyboard_btn_seven. Any non-digit character gives an index outside 0..9 and throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void type(CreateCodeFragment code, String digits) {
        int[] keys = {R.id.keyboard_btn_zero, R.id.keyboard_btn_one, R.id.keyboard_btn_two, R.id.keyboard_btn_three,
                R.id.keyboard_btn_four, R.id.keyboard_btn_five, R.id.keyboard_btn_six, R.id.keyboard_btn_seven,
                R.id.keyboard_btn_eight, R.id.keyboard_btn_nine};
        for (char digit : digits.toCharArray()) {
            code.binding.keyboard.findViewById(keys[digit - '0']).performClick();
        }
        // One idle after all taps lets the keyboard's posted handlers run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
