/*
 * Keeps up to six entered digits in a char array and a count, and mirrors the count with six dot
 * TextViews. append, getEnteredText and clear are the only ways to change or read the digits, and
 * each one redraws through showDots.
 */
package com.bravinia.io.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinia.io.R;

import java.util.Arrays;

/**
 * Shows the personal code being entered as one dot per digit, filled for each digit entered so
 * far. The digits themselves are kept here and never shown.
 */
public class PersonalCodeLayout extends LinearLayout {

    /**
     * A personal code has six digits.
     */
    private static final int CODE_LENGTH = 6;

    private final char[] digits = new char[CODE_LENGTH];
    private final TextView[] dots = new TextView[CODE_LENGTH];
    /**
     * Number of digits entered, from 0 to 6; the dots below this index are filled.
     */
    private int count;

    public PersonalCodeLayout(Context context) {
        this(context, null);
    }

    public PersonalCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < CODE_LENGTH; i++) {
            dots[i] = new TextView(context);
            dots[i].setTextColor(getResources().getColor(R.color.colorPrimary));
            dots[i].setTextSize(24);
            dots[i].setPadding(12, 0, 12, 0);
            addView(dots[i]);
        }
        showDots();
    }

    private void showDots() {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // With count 2, dots 0 and 1 are filled and dots 2 to 5 are hollow.
            dots[i].setText(i < count ? "\u25CF" : "\u25CB");
        }
    }

    /**
     * Adds a digit; ignored once all six are entered.
     *
     * @return true when all six digits are entered
     */
    public boolean append(char digit) {
        if (count < CODE_LENGTH) {
            digits[count++] = digit;
            showDots();
        }
        // A seventh call also returns true, since count stays at 6.
        return count == CODE_LENGTH;
    }

    /**
     * A copy of the digits entered so far (up to six).
     */
    public char[] getEnteredText() {
        // A copy, so the caller can wipe it without touching the stored digits; with count 0 it is
        // empty.
        return Arrays.copyOf(digits, count);
    }

    /**
     * Overwrites the entered digits and empties the display.
     */
    public void clear() {
        // Zeroes all six slots, not just the first count, so no digit stays in memory here.
        Arrays.fill(digits, (char) 0);
        count = 0;
        showDots();
    }
}
