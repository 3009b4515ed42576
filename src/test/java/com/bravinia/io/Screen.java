/*
 * Test helper for Robolectric tests that must wait on the UI and then read it. waitFor alternately
 * drains the main looper and polls a condition until the condition holds or a wall-clock deadline
 * passes. texts then walks the activity's view tree depth-first and collects the non-empty text of
 * every visible TextView. Callers wait for a screen to settle first, then read what it shows.
 */
package com.bravinia.io;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a person sees: runs the main thread until a condition holds, and reads the texts shown. */
public final class Screen {

    private Screen() {
    }

    /**
     * Runs the main looper (the app's background work runs on its own threads) until the condition holds;
     * the time allowed is three times the time given, for slower machines.
     */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        // With timeoutMs 3000 the deadline is 9000 ms from now. The deadline is checked only after
        // a poll, so the condition is always tested at least once.
        long end = System.currentTimeMillis() + 3 * timeoutMs;
        while (true) {
            // idle() runs the tasks already queued on the main looper, so UI updates posted by
            // other threads take effect before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                // The pause between polls gives the app's own threads time to post more work.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the waiting test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view drops its whole subtree, so text inside a hidden container is
        // never reported.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses of TextView, such as Button, count too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
