/*
 * Picks a PBKDF2 iteration count for this device. benchmarkMillis times 25 derivations of 100
 * iterations each with the constructor's algorithm and salt, and takes the median.
 * selectIterationCount multiplies that median by each IterationCount's multiplier and returns the
 * count whose projected time lands nearest targetMillis.
 */
package app.crypto;

import androidx.annotation.WorkerThread;

import app.common.util.ArrayUtils;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Picks the IterationCount whose projected PBKDF2 time is closest to targetMillis.
 */
public class IterationCalibrator {

    private final String algorithm;
    private final byte[] salt;

    // We aim to have the PBKDF2 run for 2 seconds on the given device
    private final float targetMillis = 2000;

    // Factor applied to the measured benchmark time
    private float scale = 1f;

    public IterationCalibrator(String algorithm, byte[] salt) {
        this.algorithm = algorithm;
        this.salt = salt;
    }

    /**
     * Projects the full run as the 100-iteration time times the multiplier, and scores it by
     * distance from targetMillis, so lower is better.
     */
    private float scoreFor(float measured, IterationCount iterationCount) {
        float total = measured * iterationCount.getMultiplier();

        return Math.abs(targetMillis - total);
    }

    /**
     * Runs 25 key derivations, so it must be called off the main thread.
     */
    @WorkerThread
    public IterationCount selectIterationCount() throws InvalidKeySpecException, NoSuchAlgorithmException {
        final float measured = scale * benchmarkMillis();

        final Map<IterationCount, Float> scores = new HashMap<>();
        scores.put(IterationCount.COUNT_100_000, scoreFor(measured, IterationCount.COUNT_100_000));
        scores.put(IterationCount.COUNT_75_000, scoreFor(measured, IterationCount.COUNT_75_000));
        scores.put(IterationCount.COUNT_50_000, scoreFor(measured, IterationCount.COUNT_50_000));
        scores.put(IterationCount.COUNT_25_000, scoreFor(measured, IterationCount.COUNT_25_000));
        scores.put(IterationCount.COUNT_10_000, scoreFor(measured, IterationCount.COUNT_10_000));

        List<Map.Entry<IterationCount, Float>> sortedScoreEntries = new LinkedList<>(scores.entrySet());

        // An ascending sort puts the closest count first. With a 4 ms median the projections are
        // 400, 1000, 2000, 3000 and 4000 ms, the scores are 1600, 1000, 0, 1000 and 2000, and
        // COUNT_50_000 wins. Ties keep HashMap iteration order because the sort is stable.
        Collections.sort(sortedScoreEntries, (o1, o2) -> o1.getValue().compareTo(o2.getValue()));

        return sortedScoreEntries.get(0).getKey();
    }

    float benchmarkMillis() throws NoSuchAlgorithmException, InvalidKeySpecException {
        float iterationCount = 100F;
        float[] results = new float[25];

        final Random random = new Random();
        final StringBuilder fakePassword = new StringBuilder();

        for (int i = 0; i < results.length; i += 1) {
            // Each timed span also covers building the password. Clearing the builder after each
            // run keeps every password at exactly six random digits.
            long begin = System.nanoTime();

            for (int j = 0; j < 6; j += 1) {
                fakePassword.append(random.nextInt(10));
            }

            Pbkdf2.derivePbkdf2Key(algorithm, (int) iterationCount, fakePassword.toString().toCharArray(), salt);

            results[i] = (System.nanoTime() - begin) / 1e6f;

            fakePassword.delete(0, fakePassword.length());
        }

        // The median stops one slow run from skewing the estimate.
        return ArrayUtils.median(results);
    }
}
