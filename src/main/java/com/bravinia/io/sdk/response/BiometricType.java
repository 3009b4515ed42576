/*
 * Which decisions need a biometric, as Biometric.shouldBiometricBeProvided reads them.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

@Keep
public enum BiometricType {
    NONE,
    ACCEPT,
    REJECT,
    ALL
}
