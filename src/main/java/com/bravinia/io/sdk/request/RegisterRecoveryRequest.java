/*
 * Carries biometric bytes and their data type for registering recovery, without a recovery id.
 * Only the static factories can build it, because the constructor is private, and each factory
 * sets the type.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;

import java.util.Arrays;

@Keep
public class RegisterRecoveryRequest {

    private final byte[] biometricsBytes;
    private final BiometricDataType biometricDataType;

    private RegisterRecoveryRequest(byte[] biometricsBytes,
                            BiometricDataType biometricDataType) {
        this.biometricsBytes = biometricsBytes;
        this.biometricDataType = biometricDataType;
    }

    /**
     * Public factory; the result is always tagged PICTURE and keeps the caller's array without
     * copying it.
     */
    public static RegisterRecoveryRequest getImageRecoveryRequest(byte[] biometricsBytes) {
        return new RegisterRecoveryRequest(biometricsBytes, BiometricDataType.PICTURE);
    }

    private static RegisterRecoveryRequest getVoiceRecoveryRequest(byte[] biometricsBytes) {
        return new RegisterRecoveryRequest(biometricsBytes, BiometricDataType.VOICE);
    }

    public BiometricDataType getBiometricDataType() {
        return biometricDataType;
    }

    public byte[] getBiometricsBytes() {
        return biometricsBytes;
    }

    /**
     * Arrays.toString lists every byte, so the output grows with the data; for example, three
     * bytes 1, 2, 3 give [1, 2, 3], and a null array gives null.
     */
    @Override
    public String toString() {
        return "RegisterRecoveryRequest{" +
                "biometricsBytes=" + Arrays.toString(biometricsBytes) +
                ", biometricDataType=" + biometricDataType +
                '}';
    }
}
