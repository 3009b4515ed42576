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
 * Holds state across the registration steps, and the steps have an order. setCompany must precede
 * createStoredCredentials, and initKeys must precede buildRegisterRequest, or a null field is
 * dereferenced.
 */
public class RegistrationSession {

    private final RegisterRequest request;

    private RegisteredModel model;
    private KeyPair accountKeyPair;
    private KeyPair companyKeyPair;
    private InitializeResponse company;
    @Nullable private byte[] biometricsBytes;
    @Nullable private RegistrationRequestInfoResponse biometrics;
    private RegisterRequest2 registrationRequest;
    @Nullable
    private byte[] signatureBytes;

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
        model = ModelMapper.toStorageEntity(company.getSdkKey(), registerResponse);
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
     * @param biometrics information about registration
     */
    public void setBiometrics(RegistrationRequestInfoResponse biometrics) {
        this.biometrics = biometrics;
    }

    /**
     * Used to set the initialize response for the current session
     *
     * @param company initialize response holding the SDK key
     */
    public void setCompany(InitializeResponse company) {
        this.company = company;
    }

    /**
     * Used to pass byte representation of the biometric data
     *
     * @param biometricsBytes bytes of the biometric data
     */
    public void setBiometricsBytes(@Nullable byte[] biometricsBytes) {
        this.biometricsBytes = biometricsBytes;
    }

    /**
     * Generates the account and company key pairs
     */
    public void initKeys() {
        // Each call replaces both key pairs with new random ones. Calling this after
        // buildRegisterRequest would send keys that differ from the ones kept here.
        accountKeyPair = SodiumSignatures.keyPairFromString(SodiumSignatures.randomKeyBase64());
        companyKeyPair = SodiumSignatures.keyPairFromString(SodiumSignatures.randomKeyBase64());
    }

    /**
     * Used to save signature bytes
     *
     * @param signatureBytes bytes of the signature
     */
    public void setSignatureBytes(byte[] signatureBytes) {
        this.signatureBytes = signatureBytes;
    }

    /**
     * Used to get signature bytes
     *
     * @return bytes of the signature
     */
    @Nullable
    public byte[] getSignatureBytes() {
        return signatureBytes;
    }

    public KeyPair getAccountKeyPair() {
        return accountKeyPair;
    }

    public KeyPair getCompanyKeyPair() {
        return companyKeyPair;
    }

    public RegisteredModel getModel() {
        return model;
    }

    @Nullable
    public RegistrationRequestInfoResponse getBiometrics() {
        return biometrics;
    }

    public RegisterRequest getRegisterRequest() {
        return request;
    }

    public RegisterRequest2 buildRegisterRequest() {
        String accountKey64 = Base64.encodeToString(accountKeyPair.getPublicKey(), Base64.NO_WRAP);
        String companyKey64 = Base64.encodeToString(companyKeyPair.getPublicKey(), Base64.NO_WRAP);
        // Registration info is included only when the request has a QR code and setBiometrics and
        // setBiometricsBytes both supplied non-null values.
        registrationRequest = ModelMapper.toRegisterRequest(request, accountKey64, companyKey64, biometrics, biometricsBytes);
        return registrationRequest;
    }
}
