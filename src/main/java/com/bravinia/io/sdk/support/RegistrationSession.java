package com.bravinia.io.sdk.support;

import android.util.Base64;

import androidx.annotation.Nullable;

import app.common.PinValidator;
import app.crypto.KeyPair;
import app.crypto.SodiumSignatures;

import com.bravinia.io.network.payload.request.RegisterRequest2;
import com.bravinia.io.network.response.InitializeResponse;
import com.bravinia.io.network.registration.RegisterResponse;
import com.bravinia.io.network.registration.RegistrationRequestInfoResponse;
import com.bravinia.io.sdk.request.RegisterRequest;
import com.bravinia.io.sdk.storage.model.RegisteredModel;

/**
 * Holds state across the registration steps, and the steps have an order. setInitializeResponse
 * must precede createStoredCredentials, and initKeys must precede buildRegisterRequest, or a null
 * field is dereferenced.
 */
public class RegistrationSession {

    private final RegisterRequest request;

    private RegisteredModel model;
    private KeyPair accountKeyPair;
    private KeyPair deviceKeyPair;
    private InitializeResponse initializeResponse;
    @Nullable private byte[] clientExchangePublicKey;
    @Nullable private RegistrationRequestInfoResponse registrationRequestInfo;
    private RegisterRequest2 registrationRequest;
    @Nullable
    private byte[] companyExchangeKey;

    public RegistrationSession(RegisterRequest request) {
        this.request = request;
    }

    /**
     * Used to create stored credentials from the registration response
     *
     * @param registerResponse response from the registration
     * @return model for storage
     */
    public RegisteredModel createStoredCredentials(RegisterResponse registerResponse) {
        // Overwrites any model created earlier in this session.
        model = ModelMapper.toStorageEntity(initializeResponse.getSdkKey(), registerResponse);
        return model;
    }

    /**
     * Validates covr code unless the request skips the check
     */
    public void validateCovrCode() {
        if (!request.isSkipWeekPassword()) {
            PinValidator.validate(new String(request.getCovrCode()));
        }
    }

    /**
     * Used to save registration request info from the response
     *
     * @param registrationRequestInfo information about registration
     */
    public void setRegistrationRequestInfo(RegistrationRequestInfoResponse registrationRequestInfo) {
        this.registrationRequestInfo = registrationRequestInfo;
    }

    /**
     * Used to set the initialize response for the current session
     *
     * @param initializeResponse initialize response holding the SDK key
     */
    public void setInitializeResponse(InitializeResponse initializeResponse) {
        this.initializeResponse = initializeResponse;
    }

    /**
     * Used to pass this device's public exchange key
     *
     * @param clientExchangePublicKey bytes of the public key
     */
    public void setClientExchangePublicKey(@Nullable byte[] clientExchangePublicKey) {
        this.clientExchangePublicKey = clientExchangePublicKey;
    }

    /**
     * Generates the account and device key pairs
     */
    public void initKeys() {
        // Each call replaces both key pairs with new random ones. Calling this after
        // buildRegisterRequest would send keys that differ from the ones kept here.
        accountKeyPair = SodiumSignatures.keyPairFromString(SodiumSignatures.randomKeyBase64());
        deviceKeyPair = SodiumSignatures.keyPairFromString(SodiumSignatures.randomKeyBase64());
    }

    /**
     * Used to save the key shared with the initializeResponse
     *
     * @param companyExchangeKey bytes of the shared key
     */
    public void setCompanyExchangeKey(byte[] companyExchangeKey) {
        this.companyExchangeKey = companyExchangeKey;
    }

    /**
     * Used to get the key shared with the initializeResponse
     *
     * @return bytes of the shared key
     */
    @Nullable
    public byte[] getCompanyExchangeKey() {
        return companyExchangeKey;
    }

    public KeyPair getAccountKeyPair() {
        return accountKeyPair;
    }

    public KeyPair getDeviceKeyPair() {
        return deviceKeyPair;
    }

    public RegisteredModel getModel() {
        return model;
    }

    @Nullable
    public RegistrationRequestInfoResponse getRegistrationRequestInfo() {
        return registrationRequestInfo;
    }

    public RegisterRequest getRegisterRequest() {
        return request;
    }

    public RegisterRequest2 buildRegisterRequest() {
        String accountKey64 = Base64.encodeToString(accountKeyPair.getPublicKey(), Base64.NO_WRAP);
        String deviceKey64 = Base64.encodeToString(deviceKeyPair.getPublicKey(), Base64.NO_WRAP);
        // Registration info is included only when the request has a QR code and
        // setRegistrationRequestInfo and setClientExchangePublicKey both supplied non-null values.
        registrationRequest = ModelMapper.toRegisterRequest(request, accountKey64, deviceKey64, registrationRequestInfo, clientExchangePublicKey);
        return registrationRequest;
    }
}
