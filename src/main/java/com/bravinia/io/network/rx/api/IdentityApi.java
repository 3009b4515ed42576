package com.bravinia.io.network.rx.api;

import com.bravinia.io.network.request.identity.BiometricRecoveryRequest;
import com.bravinia.io.network.request.identity.BiometricRecoveryStatusRequest;
import com.bravinia.io.network.response.auth.BiometricRecoveryResponse;
import com.bravinia.io.network.response.auth.BiometricRecoveryStatusResponse;
import com.bravinia.io.network.response.auth.SupportedPlatforms;

import d.c.w;

import j.c.a_2;
import j.c.c_2;
import j.c.e_2;
import j.c.h_2;

/**
 * HTTP endpoints created by ApiServiceFactory; each returns w, and every path starts with "/api/".
 */
public interface IdentityApi {

    @c_2(value = "/api/isapproved")
    w<SupportedPlatforms> isApproved();

    /**
     * The request object is passed whole as the a_2-annotated argument.
     */
    @e_2(value = "/api/recovery/biometricRecovery")
    w<BiometricRecoveryResponse> biometricRecovery (@a_2 BiometricRecoveryRequest body);

    @e_2(value = "/api/recovery/biometricRecoveryStatus")
    w<BiometricRecoveryStatusResponse> biometricRecoveryStatus(@a_2 BiometricRecoveryStatusRequest body);

    /**
     * The device id goes out under the name "deviceId".
     */
    @c_2(value = "/api/attest/nonce")
    w<String> getAttestNonce(@h_2(value = "deviceId") String deviceId);

}
