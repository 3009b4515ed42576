package app.common.util;

import java.util.Arrays;

/**
 * Does not check the radix: 'z' gives 35 whatever base is being parsed, so callers must compare
 * the value against the radix themselves.
 */
abstract class HexDigits
{
    /**
     * Lookup table indexed by ASCII character: '0'-'9' map to 0-9, 'A'-'Z' and 'a'-'z' map to 10-35,
     * every other character maps to -1.
     */
    private static final byte[] DIGIT_VALUES;

    static
    {
        byte[] tmp = new byte[128];
        Arrays.fill(tmp, (byte) -1);

        for (int i = 0; i < 10; i++)
        {
            tmp['0' + i] = (byte) i;
        }

        for (int i = 0; i < 26; i++)
        {
            tmp['A' + i] = (byte) (i + 10);
            tmp['a' + i] = (byte) (i + 10);
        }
        DIGIT_VALUES = tmp;
    }

    /**
     * Returns the numeric value of the given digit character, letters counting from 10 regardless of case.
     *
     * @param ch the character to convert.
     * @return the value of the character, or -1 if it is no digit or letter.
     */
    static int digitValue(final char ch)
    {
        // The table covers ASCII only; higher characters would index past its end, so they give
        // -1.
        if (ch < 128)
        {
            return DIGIT_VALUES[ch];
        }
        return -1;
    }
}
