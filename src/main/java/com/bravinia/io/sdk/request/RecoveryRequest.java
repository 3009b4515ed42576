/*
 * Bundles a recovery id with biometric bytes and their type. The constructor is private, so
 * instances come only from the static factories, and each factory fixes the data type for the
 * bytes.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;

@Keep
public class RecoveryRequest {

    private final String userRecoveryId;
    private final byte[] biometricsBytes;
    private final BiometricDataType biometricDataType;

    /**
     * Private so the data type always matches the factory that was called.
     */
    private RecoveryRequest(String userRecoveryId,
                            byte[] biometricsBytes,
                            BiometricDataType biometricDataType) {
        this.userRecoveryId = userRecoveryId;
        this.biometricsBytes = biometricsBytes;
        this.biometricDataType = biometricDataType;
    }

    /**
     * Public entry point; it always tags the bytes as PICTURE. The byte array is kept by
     * reference, not copied.
     */
    public static RecoveryRequest getImageRecoveryRequest(String userRecoveryId, byte[] biometricsBytes) {
        return new RecoveryRequest(userRecoveryId, biometricsBytes, BiometricDataType.PICTURE);
    }

    private static RecoveryRequest getVoiceRecoveryRequest(String userRecoveryId, byte[] biometricsBytes) {
        return new RecoveryRequest(userRecoveryId, biometricsBytes, BiometricDataType.VOICE);
    }

    /**
     * Returns the type chosen by the factory; it cannot change afterwards because the field is
     * final.
     */
    public BiometricDataType getBiometricDataType() {
        return biometricDataType;
    }

    public byte[] getBiometricsBytes() {
        return biometricsBytes;
    }

    public String getUserRecoveryId() {
        return userRecoveryId;
    }
}
