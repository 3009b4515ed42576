/*
 * Package-private immutable pair that carries a RegistrationRequestInfoResponse together with a
 * RegisterRequestRequest as one value; the getters return the stored references as given.
 */
package com.bravinia.io.sdk.flow;

import com.bravinia.io.network.registration.RegistrationRequestInfoResponse;
import com.bravinia.io.sdk.request.RegisterRequestRequest;

class RegisterRequestBundle {

    private final RegistrationRequestInfoResponse response;
    private final RegisterRequestRequest request;

    RegisterRequestBundle(RegistrationRequestInfoResponse response, RegisterRequestRequest request) {
        this.response = response;
        this.request = request;
    }

    public RegistrationRequestInfoResponse getResponse() {
        return response;
    }

    public RegisterRequestRequest getRequest() {
        return request;
    }
}
