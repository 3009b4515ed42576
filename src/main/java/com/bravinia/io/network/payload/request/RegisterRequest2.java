/*
 * JSON body for RegistrationApi.register, holding credentials, phone number, device details, two
 * public keys, an optional biometric sample, a creation time and nested registration info. Every
 * field is set once in the constructor and carries Expose with a capitalised JSON name. Gson
 * leaves null objects out by default, so unset optional parts simply drop from the JSON.
 */
package com.bravinia.io.network.payload.request;

import com.bravinia.io.network.model.RegisterType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequest2 {

    /**
     * Filled from the registerType argument and written as VerificationType through the
     * RegisterType adapters registered in BaseClient.
     */
    @Expose
    @SerializedName("VerificationType")
    private RegisterType verificationType;

    @Expose
    @SerializedName("UserName")
    private String userName;

    @Expose
    @SerializedName("Password")
    private String password;

    @Expose
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("Token")
    private String token;

    @Expose
    @SerializedName("DeviceType")
    private String deviceType;

    @Expose
    @SerializedName("DeviceId")
    private String deviceId;

    @Expose
    @SerializedName("DeviceInfo")
    private String deviceInfo;

    @Expose
    @SerializedName("PublicKey")
    private String publicKey;

    @Expose
    @SerializedName("DevicePublicKey")
    private String devicePublicKey;

    /**
     * Written as a nested object under Biometrics; null leaves the key out.
     */
    @Expose
    @SerializedName("Biometrics")
    private BiometricsRequest biometrics;

    /**
     * A primitive long, so it is always written, with 0 when the caller passes 0, unlike the
     * object fields that vanish when null.
     */
    @Expose
    @SerializedName("DateCreatedEpoch")
    private long dateCreatedEpoch;

    @Expose
    @SerializedName("RegistrationInfo")
    private RegistrationInfo registrationInfo;

    /**
     * Takes thirteen arguments, nine of them adjacent Strings from userName to devicePublicKey, so
     * a swapped pair compiles and is sent under the wrong keys.
     */
    public RegisterRequest2(RegisterType registerType,
                           String userName,
                           String password,
                           String phoneNumber,
                           String token,
                           String deviceType,
                           String deviceId,
                           String deviceInfo,
                           String publicKey,
                           String devicePublicKey,
                           BiometricsRequest biometrics,
                           long dateCreatedEpoch, RegistrationInfo registrationInfo) {
        this.verificationType = registerType;
        this.userName = userName;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.token = token;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.deviceInfo = deviceInfo;
        this.publicKey = publicKey;
        this.devicePublicKey = devicePublicKey;
        this.biometrics = biometrics;
        this.dateCreatedEpoch = dateCreatedEpoch;
        this.registrationInfo = registrationInfo;
    }
}
