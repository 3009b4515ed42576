/*
 * A self-rescheduling Runnable drives the countdown. start stores the target and callback and runs
 * tick at once, tick redraws and posts itself a second later until the target passes, and stop or
 * detaching from the window cancels any pending tick.
 */
package com.bravinia.io.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinia.io.R;

import java.util.Locale;

/**
 * Lock-screen countdown: shows the minutes and seconds left until a lock-out ends, and is hidden
 * when no lock-out runs.
 */
public class TimersLayout extends LinearLayout {

    private final TextView timerText;
    private final Runnable tick = this::tick;
    private long unlockTime;
    private Runnable onFinished;

    public TimersLayout(Context context) {
        this(context, null);
    }

    public TimersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        timerText = new TextView(context);
        timerText.setTextColor(getResources().getColor(R.color.red));
        timerText.setTextSize(32);
        addView(timerText);
        setVisibility(GONE);
    }

    /**
     * Counts down to unlockTime (epoch milliseconds, the device clock) and runs onFinished when it
     * is reached.
     */
    public void start(long unlockTime, Runnable onFinished) {
        this.unlockTime = unlockTime;
        this.onFinished = onFinished;
        // Drops a tick still pending from an earlier start, so two loops never run.
        removeCallbacks(tick);
        setVisibility(VISIBLE);
        tick();
    }

    public void stop() {
        removeCallbacks(tick);
        setVisibility(GONE);
    }

    private void tick() {
        long left = unlockTime - System.currentTimeMillis();
        // At or past the target: hide the view, run the callback once, and stop posting.
        if (left <= 0) {
            stop();
            onFinished.run();
            return;
        }
        // Rounds up, so 61001 ms left shows 1:02 and 1 ms shows 0:01, never 0:00 before finishing.
        long seconds = (left + 999) / 1000;
        timerText.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop, so a detached view posts no further ticks.
        removeCallbacks(tick);
    }
}
