/*
 * JSON body for a key exchange: a client public key as a string, a signature on that string, the
 * device id and an SDK key. All four are set once in the constructor and written under capitalised
 * names.
 */
package com.bravinia.io.network.payload.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublicKeyExchangeRequest {

    @Expose
    @SerializedName("ClientPublicKeyBytesString")
    private String clientPublicKeyBytesString;

    @Expose
    @SerializedName("ClientPublicKeyBytesStringSignature")
    private String clientPublicKeyBytesStringSignature;

    @Expose
    @SerializedName("DeviceId")
    private String deviceId;

    @Expose
    @SerializedName("SdkKey")
    private String sdkKey;

    /**
     * Parameters follow the field order, and all four are Strings, so passing two in the wrong
     * order still compiles.
     */
    public PublicKeyExchangeRequest(String clientPublicKeyBytesString, String clientPublicKeyBytesStringSignature, String deviceId, String sdkKey) {
        this.clientPublicKeyBytesString = clientPublicKeyBytesString;
        this.clientPublicKeyBytesStringSignature = clientPublicKeyBytesStringSignature;
        this.deviceId = deviceId;
        this.sdkKey = sdkKey;
    }

    @Override
    public String toString() {
        return "PublicKeyExchangeRequest{" +
                "clientPublicKeyBytesString='" + clientPublicKeyBytesString + '\'' +
                ", clientPublicKeyBytesStringSignature='" + clientPublicKeyBytesStringSignature + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", sdkKey='" + sdkKey + '\'' +
                '}';
    }
}
