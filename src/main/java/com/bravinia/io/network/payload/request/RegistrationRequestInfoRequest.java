/*
 * JSON body for RegistrationApi.getRegistrationRequestInfo carrying only a registration id under
 * RegistrationId; toString prints that id.
 */
package com.bravinia.io.network.payload.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationRequestInfoRequest {

    @Expose
    @SerializedName("RegistrationId")
    private String registrationId;

    public RegistrationRequestInfoRequest(String registrationId) {
        this.registrationId = registrationId;
    }



    @Override
    public String toString() {
        return "RegistrationRequestInfoRequest{" +
                "registrationId='" + registrationId + '\'' +
                '}';
    }
}
