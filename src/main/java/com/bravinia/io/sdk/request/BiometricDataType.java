/*
 * Names the two kinds of biometric payload a request can carry: a picture or a voice sample.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;

@Keep
public enum BiometricDataType {
    PICTURE,
    VOICE
}
