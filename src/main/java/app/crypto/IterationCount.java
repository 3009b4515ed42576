/*
 * Sets the PBKDF2 iteration counts to choose from. Each multiplier is its count divided by 100,
 * the iteration count that IterationCalibrator benchmarks.
 */
package app.crypto;

public enum IterationCount {

    COUNT_10_000(10_000, 100F),
    COUNT_25_000(25_000, 250F),
    COUNT_50_000(50_000, 500F),
    COUNT_75_000(75_000, 750F),
    COUNT_100_000(100_000, 1000F);

    private final int count;
    private final float multiplier;

    IterationCount(int count, float multiplier) {
        this.count = count;
        this.multiplier = multiplier;
    }

    public int getCount() {
        return count;
    }

    public float getMultiplier() {
        return multiplier;
    }
}
