package com.bravinia.io.network.rx.api;

import com.bravinia.io.network.request.identity.BiometricRecoveryRequest;
import com.bravinia.io.network.request.identity.BiometricRecoveryStatusRequest;
import com.bravinia.io.network.response.auth.BiometricRecoveryResponse;
import com.bravinia.io.network.response.auth.BiometricRecoveryStatusResponse;
import com.bravinia.io.network.response.auth.SupportedPlatforms;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * HTTP endpoints created by ApiServiceFactory; each returns Single, and every path starts with "/api/".
 */
public interface IdentityApi {

    @GET(value = "/api/isapproved")
    Single<SupportedPlatforms> isApproved();

    /**
     * The request object is passed whole as the @Body-annotated argument.
     */
    @POST(value = "/api/recovery/biometricRecovery")
    Single<BiometricRecoveryResponse> biometricRecovery (@Body BiometricRecoveryRequest body);

    @POST(value = "/api/recovery/biometricRecoveryStatus")
    Single<BiometricRecoveryStatusResponse> biometricRecoveryStatus(@Body BiometricRecoveryStatusRequest body);

    /**
     * The device id goes out under the name "deviceId".
     */
    @GET(value = "/api/attest/nonce")
    Single<String> getAttestNonce(@Query(value = "deviceId") String deviceId);

}
