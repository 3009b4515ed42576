/*
 * Small array helpers: a median of floats, a generic membership test, and byte array
 * concatenation.
 */
package app.common.util;

import java.util.Arrays;

public abstract class ArrayUtils
{
    public static float median(final float[] array)
    {
        // Sorts the caller's array in place. With an odd length both indexes land on the middle;
        // with length 4 it averages elements 2 and 1. An empty array throws
        // ArrayIndexOutOfBoundsException.
        Arrays.sort(array);
        final int len = array.length;
        return (array[len / 2] + array[(len - 1) / 2]) / 2;
    }

    public static <T> boolean contains(final T[] array, final T value)
    {
        boolean found = false;
        for (final T tmpValue : array)
        {
            // Calls equals on each element, so a null element throws NullPointerException.
            if (tmpValue.equals(value))
            {
                found = true;
                break;
            }
        }
        return found;
    }

    public static byte[] concat(final byte[] first, final byte[] second)
    {
        final byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
