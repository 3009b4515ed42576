/*
 * SDK-side transaction states, mapped one to one from the network model's Status by toSdkEntity.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public enum Status {
    ACTIVE,
    EXPIRED,
    ACCEPTED,
    REJECTED,
    FAILED_BIOMETRIC;

    /**
     * Maps the network status; null stays null.
     */
    @Nullable
    public static Status toSdkEntity(@Nullable com.bravinia.io.network.model.Status status) {
        if (status == null) {
            return null;
        }

        // Each network constant maps to its counterpart; a constant with no case here falls
        // through to the null below, so callers must handle null even for a non-null input.
        switch (status) {
            case Active: return ACTIVE;
            case Expired: return EXPIRED;
            case Accepted: return ACCEPTED;
            case Rejected: return REJECTED;
            case FailedBiometric: return FAILED_BIOMETRIC;
        }

        return null;
    }
}
