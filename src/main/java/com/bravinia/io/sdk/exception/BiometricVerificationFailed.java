/*
 * Unchecked exception for a failed biometric check whose message states the attempts left, in
 * singular or plural wording. One static MessageFormat is built when the class loads and serves
 * every instance.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;

@Keep
public class BiometricVerificationFailed extends RuntimeException {

    private static final String MESSAGE_ARG_MANY = "{1} attempts";
    private static final String MESSAGE_ARG_ONE = "1 attempt";
    private static final String MESSAGE_PATTERN = "Biometric verification failed. {0} left.";

    // Plural wording for 0 and 2+ attempts, singular for exactly 1
    private static final String[] MESSAGE_FILE_PART = {MESSAGE_ARG_MANY, MESSAGE_ARG_ONE, MESSAGE_ARG_MANY};
    /**
     * ChoiceFormat picks the entry with the largest limit not above the value, and the first entry
     * for anything below 0. So 0 and negatives give "{1} attempts", 1 gives "1 attempt", and 2 or
     * more give "{1} attempts".
     */
    private static final double[] MESSAGE_LIMITS = {0d, 1d, 2d};

    private static final MessageFormat MESSAGE_FORMAT = getMessageFormat();

    private final int remainingCountAttempts;

    public BiometricVerificationFailed(int remainingCountAttempts) {
        super(getMessageFormatted(remainingCountAttempts));
        this.remainingCountAttempts = remainingCountAttempts;
    }

    private static MessageFormat getMessageFormat() {
        final ChoiceFormat fileFormat = new ChoiceFormat(MESSAGE_LIMITS, MESSAGE_FILE_PART);
        final Format[] formats = {fileFormat, null, NumberFormat.getInstance()};

        final MessageFormat messageFormat = new MessageFormat(MESSAGE_PATTERN);
        messageFormat.setFormats(formats);

        return messageFormat;
    }

    private static String getMessageFormatted(int remainingCountAttempts) {
        // The count is passed twice. Index 0 chooses the wording, and because the chosen text
        // contains {1}, MessageFormat formats it again with the same arguments. So 3 gives
        // "Biometric verification failed. 3 attempts left."
        return MESSAGE_FORMAT.format(new Integer[]{remainingCountAttempts, remainingCountAttempts});
    }

    /**
     * @return The number of attempts left.
     */
    public int getRemainingCountAttempts() {
        return remainingCountAttempts;
    }

    @Override
    public String toString() {
        return "BiometricVerificationFailed{" +
                "remainingCountAttempts=" + remainingCountAttempts +
                '}';
    }
}
