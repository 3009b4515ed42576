/*
 * Parses a signed integer string in a given radix into a Long, returning null instead of throwing
 * for empty, malformed or out-of-range text. Digit values come from HexDigits.digitValue, so
 * letters in either case count from 10.
 */
package app.common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Util class for parsing long values from strings
 */
public abstract class LongParser
{
    public static Long parseLong(@NonNull final String string)
    {
        return parseLong(string, 10);
    }

    @Nullable
    public static Long parseLong(@NonNull final String string, final int radix)
    {

        // A null string throws NullPointerException before anything else is checked.
        checkNotNull(string);

        if (string.isEmpty())
        {
            return null;
        }
        // The radix must lie between 2 and 36.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX)
        {
            throw new IllegalArgumentException("radix must be between MIN_RADIX and MAX_RADIX but was " + radix);
        }
        int offset;
        final boolean negative;

        // Only a leading minus sign is accepted: "+5" returns null, and so does a lone "-".
        offset = (string.charAt(0) == '-') ? 1 : 0;
        if (offset == string.length())
            return null;

        int digit = HexDigits.digitValue(string.charAt(offset++));
        if (digit < 0 || digit >= radix)
            return null;

        negative = string.charAt(0) == '-';

        // Accumulates negatively so that Long.MIN_VALUE can be parsed
        long accum = -digit;
        // The smallest accumulator value that can still be multiplied by radix without
        // overflowing.
        final long limit = Long.MIN_VALUE / radix;

        while (offset < string.length())
        {
            digit = HexDigits.digitValue(string.charAt(offset++));
            if (digit < 0 || digit >= radix || accum < limit)
                return null;

            accum *= radix;

            // Rejects the digit if subtracting it would go below Long.MIN_VALUE.
            if (accum < Long.MIN_VALUE + digit)
                return null;

            accum -= digit;
        }

        if (negative)
            return accum;
        else if (accum == Long.MIN_VALUE)
            return null;
        else
            return -accum;
    }

    public static <T> T checkNotNull(T reference)
    {
        if (reference == null)
            throw new NullPointerException();

        return reference;
    }
}
