/*
 * Computes retry delays in milliseconds: zero for retry counts up to five, then doubling from one
 * minute.
 */
package app.common;

public abstract class Backoff
{
    public static long computeBackoff(final long retryCount)
    {
        if (retryCount <= 5)
            return 0;

        return (long) (60 * Math.pow(2, retryCount - 5 - 1) * 1000);
    }
}
