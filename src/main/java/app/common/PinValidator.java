/*
 * Rejects weak numeric PINs by throwing a WeekPinException whose type names the first check that
 * failed; validate returns true only when every check passes. The checks run in a fixed order.
 * First, whether one digit appears too often. Next, whether a PIN of six or more digits parses as
 * a date in the device locale's short date pattern. Last, whether it holds a listed common
 * sequence, steps steadily up or down, or repeats a character three times in a row. The
 * half-length limit computed in validate feeds both the digit count check and the sequence length
 * check.
 */
package app.common;

import androidx.annotation.NonNull;

import com.bravinia.io.common.exception.WeekPinException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Class which prevent user from using common and trivial PINs.*/
public abstract class PinValidator {
    /**
     * Each entry has six digits, so containsCommonSequence can match one only when the PIN is 6 to
     * 13 digits long, because the half-length passed to it must be at most 6.
     */
    private static final String[] COMMON_SEQUENCES = {"147896", "147852", "123698", "123654", "321456"};

    private static int indexOfChar(@NonNull final String string, final char charToFind) {
        return string.indexOf(charToFind);
    }

/**
 * Validation steps:
 *   1. Check if PIN has too many repeated digits
 *   2. Check if PIN can be read as a date in the locale's short date format
 *   3. Check if PIN contains a common sequence, is a run of ascending or descending digits,
 *      or repeats a digit more than twice in a row
 * */
    public static boolean validate(@NonNull final String pin) throws WeekPinException {
        // Integer division: a 4-digit PIN allows any digit at most twice, a 5-digit PIN also
        // twice, and a 6-digit PIN three times.
        final int maxRepeatedGroupLength = pin.length() / 2;
        // Example: "1121" has three 1s, which is more than the limit of 2, so it fails here before
        // any later check runs.
        if (hasRepeatedDigits(pin, maxRepeatedGroupLength)) {
            throw new WeekPinException(WeekPinException.WeekPinType.REPEATED_DIGITS);
        }
        if (isDatePin(pin)) {
            throw new WeekPinException(WeekPinException.WeekPinType.DATE_PIN);
        }
        // Any of these four tests throws the same COMMON_PATTERN type, so callers cannot tell
        // which of them matched.
        if (containsCommonSequence(pin, maxRepeatedGroupLength) || isAscendingSequence(pin) || isDescendingSequence(pin) || hasTripleRepeat(pin)) {
            throw new WeekPinException(WeekPinException.WeekPinType.COMMON_PATTERN);
        }
        return true;
    }

    private static boolean containsCommonSequence(@NonNull final String pin, final int minSequenceLength) {
        for (final String sequence : COMMON_SEQUENCES) {
            if (pin.contains(sequence) && sequence.length() >= minSequenceLength) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts each step that keeps the digit or moves it by exactly delta, so "1234", "1123" and
     * "5555" all count as ascending. The first loop pass compares the first digit with itself. An
     * empty PIN throws StringIndexOutOfBoundsException at charAt(0).
     */
    private static boolean isSequential(@NonNull final String pin, final boolean isAscendingSequence) {
        final int delta = (isAscendingSequence) ? 1 : -1;

        int currentDigit = Character.getNumericValue(pin.charAt(0));
        for (final char cDigit : pin.toCharArray()) {
            final int nextDigit = Character.getNumericValue(cDigit);
            if (nextDigit != currentDigit && nextDigit != currentDigit + delta) {
                return false;
            }
            currentDigit = nextDigit;
        }
        return true;
    }

    /**
     * Splits the first six digits into three pairs and places them into the locale's short date
     * pattern in the order that its year, month and day fields appear, then parses the result with
     * the same pattern. Example: with pattern "M/d/yy" and PIN "123199", M gets "12", d gets "31"
     * and yy gets "99", giving "12/31/99", which parses, so the PIN counts as a date.
     */
    private static boolean isDatePin(final String pin) {
        final boolean isTooShort = pin.length() < 6;
        if (isTooShort) {
            return false;
        }
        final DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
        // Only a SimpleDateFormat exposes a pattern; any other DateFormat skips the date check.
        if (df instanceof SimpleDateFormat) {
            String pattern = ((SimpleDateFormat) df).toLocalizedPattern();
            final Map<Character, Integer> dateOrderMap = new HashMap<>();
            dateOrderMap.put('y', indexOfChar(pattern, 'y'));
            dateOrderMap.put('M', indexOfChar(pattern, 'M'));
            dateOrderMap.put('d', indexOfChar(pattern, 'd'));
            // A field letter absent from the pattern gets index -1 and therefore takes the first
            // pair of digits.
            final int lowestIdx = Collections.min(dateOrderMap.values());
            final int highestIdx = Collections.max(dateOrderMap.values());

            // The pattern with each date field replaced by the matching two digits of the PIN
            String datePin = pattern;
            for (final Map.Entry<Character, Integer> entry : dateOrderMap.entrySet()) {
                String replacement;
                String characterToDelete;
                if (entry.getValue() == lowestIdx) {
                    characterToDelete = entry.getKey().toString();
                    replacement = pin.substring(0, 2);
                } else if (entry.getValue() == highestIdx) {
                    characterToDelete = entry.getKey().toString();
                    replacement = pin.substring(4, 6);
                } else {
                    characterToDelete = entry.getKey().toString();
                    replacement = pin.substring(2, 4);
                }
                datePin = datePin.replaceFirst(characterToDelete, replacement);
                // Removes the leftover copies of the field letter, so "yyyy" first becomes "99yyy"
                // and then just "99".
                datePin = datePin.replaceAll(entry.getKey().toString(), "");
            }
            try {
                final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(pattern);
                // An impossible date, such as month 13, makes the parse throw
                // IllegalArgumentException, so reaching the return means the digits form a real
                // date.
                DateTime.parse(datePin, dateTimeFormatter);
                return true;
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    private static boolean hasRepeatedDigits(@NonNull final String pin, final int maxRepeatedDigits) {
        for (int digit = 0; digit < 10; digit++) {
            final int repeatCount = countDigit(pin, digit);
            if (repeatCount > maxRepeatedDigits) {
                return true;
            }
        }
        return false;
    }

    private static int countDigit(@NonNull final String pin, final int digit) {
        // Counts occurrences as the length lost by removing every copy: "1211" without its 1s is
        // "2", so 4 - 1 = 3.
        return pin.length() - pin.replace(String.valueOf(digit), "").length();
    }

    /**
     * Tracks the length of the current run of equal adjacent characters; "1222" reaches 3 at the
     * last index and returns true.
     */
    private static boolean hasTripleRepeat(@NonNull final String pin) {
        int repeatCount = 1;
        for (int idx = 1; idx < pin.length(); idx++) {
            if (pin.charAt(idx - 1) == pin.charAt(idx)) {
                repeatCount++;
            } else {
                repeatCount = 1;
            }

            if (repeatCount > 2) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAscendingSequence(@NonNull final String pin) {
        return isSequential(pin, true);
    }

    private static boolean isDescendingSequence(@NonNull final String pin) {
        return isSequential(pin, false);
    }

}
