package com.bravinia.io.network.api;

import com.bravinia.io.network.annotations.Endpoint;
import com.bravinia.io.network.annotations.Parameter;
import com.bravinia.io.network.core.ApiCall;
import com.bravinia.io.network.payload.request.RegisterRequest2;
import com.bravinia.io.network.payload.request.RegistrationRequestInfoRequest;
import com.bravinia.io.network.registration.RegisterResponse;
import com.bravinia.io.network.registration.RegistrationRequestInfoResponse;

/**
 * Declares two named endpoints that take one annotated request object each. They return ApiCall
 * rather than Retrofit's Call, and both leave isEncrypted at its default of true, as well as
 * repeatable and subscribe-only off.
 */
public interface RegistrationApi {

    @Endpoint(name = "Register")
    ApiCall<RegisterResponse> register(@Parameter RegisterRequest2 request);

    @Endpoint(name = "RegistrationRequestInfo")
    ApiCall<RegistrationRequestInfoResponse> getRegistrationRequestInfo(@Parameter RegistrationRequestInfoRequest request);
}
