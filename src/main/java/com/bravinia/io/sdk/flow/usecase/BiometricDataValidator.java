/*
 * Throws BioMetricDataNotProvidedException for null or empty bytes, then NotImageFileProvided when
 * ImageFormats.isImage rejects them, and returns normally otherwise.
 */
package com.bravinia.io.sdk.flow.usecase;

import com.bravinia.io.sdk.exception.BioMetricDataNotProvidedException;
import com.bravinia.io.sdk.exception.NotImageFileProvided;
import com.bravinia.io.sdk.support.ImageFormats;

public class BiometricDataValidator {

    public void validate(byte[] bioMetricData) {
        if (bioMetricData == null || bioMetricData.length == 0) {
            throw new BioMetricDataNotProvidedException();
        }
        // Runs only after the empty check, so isImage never receives null.
        if (!ImageFormats.isImage(bioMetricData)) {
            throw new NotImageFileProvided();
        }
    }
}
