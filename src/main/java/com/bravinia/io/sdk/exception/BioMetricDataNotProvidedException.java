/*
 * Unchecked exception with a fixed message, thrown when biometric data was not provided.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class BioMetricDataNotProvidedException extends RuntimeException {
    private final static String MESSAGE = "BioMetric data not provided";

    public BioMetricDataNotProvidedException() {
        super(MESSAGE);
    }
}
