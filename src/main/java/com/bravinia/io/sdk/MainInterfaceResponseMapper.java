/*
 * Identity mapper for biometric recovery responses: apply returns its argument unchanged, through
 * one shared stateless instance.
 */
package com.bravinia.io.sdk;

import com.bravinia.io.network.response.auth.RegisterBiometricRecoveryResponse;
import com.bravinia.io.sdk.support.ThrowingFunction;

public final class MainInterfaceResponseMapper implements ThrowingFunction<RegisterBiometricRecoveryResponse, RegisterBiometricRecoveryResponse>
{
    public static final MainInterfaceResponseMapper INSTANCE;

    static {
        INSTANCE = new MainInterfaceResponseMapper();
    }

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private MainInterfaceResponseMapper() {}

    @Override
    public final RegisterBiometricRecoveryResponse apply(final RegisterBiometricRecoveryResponse response) throws Exception {
        return response;
    }
}
