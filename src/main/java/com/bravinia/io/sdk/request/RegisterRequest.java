/*
 * Collects everything a registration needs: phone number, register type, code, optional
 * biometrics, a skip flag and an optional QR string. The six-argument constructor sets every
 * field. The shorter ones fill in an empty phone number and TYPE_SEAMLESS, then pass the remaining
 * values through.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.bravinia.io.network.model.RegisterType;

@Keep
public class RegisterRequest {

    /**
     * None of these fields is final, yet there are no setters, so values stay as the constructor
     * set them.
     */
    private String mPhoneNumber;
    private RegisterType mRegisterType;
    private char[] mCovrCode;
    private boolean mSkipWeekPassword;
    @Nullable
    private byte[] mBiometricsData;
    @Nullable
    private String mQrCodeString;

    /**
     * Stores each argument as given, with the arrays kept by reference, and does no validation.
     */
    public RegisterRequest(String phoneNumber,
                           RegisterType registerType,
                           char[] covrCode,
                           @Nullable byte[] biometricsData,
                           boolean skipWeekPassword,
                           @Nullable String qrCodeString) {
        this.mPhoneNumber = phoneNumber;
        this.mRegisterType = registerType;
        this.mCovrCode = covrCode;
        this.mBiometricsData = biometricsData;
        this.mSkipWeekPassword = skipWeekPassword;
        this.mQrCodeString = qrCodeString;
    }

    /**
     * Example: covrCode plus biometrics becomes phone "", TYPE_SEAMLESS, skipWeekPassword false
     * and qrCodeString null.
     */
    public RegisterRequest(@Size(min = 6, max = 6) char[] covrCode,
                           @Nullable byte[] biometricsData) {
        this("", RegisterType.TYPE_SEAMLESS, covrCode, biometricsData, false, null);
    }

    /**
     * Same as the two-argument form, except the caller chooses skipWeekPassword.
     */
    public RegisterRequest(@Size(min = 6, max = 6) char[] covrCode,
                           @Nullable byte[] biometricsData,
                           boolean skipWeekPassword) {
        this("", RegisterType.TYPE_SEAMLESS, covrCode, biometricsData, skipWeekPassword, null);
    }

    /**
     * Adds the QR string on top of the three-argument form; phone number and type keep their
     * defaults.
     */
    public RegisterRequest(@Size(min = 6, max = 6) char[] covrCode,
                           @Nullable byte[] biometricsData,
                           boolean skipWeekPassword,
                           @Nullable String qrCodeString) {
        this("", RegisterType.TYPE_SEAMLESS, covrCode, biometricsData, skipWeekPassword, qrCodeString);
    }

    /**
     * May be null when no biometrics were supplied.
     */
    @Nullable
    public byte[] getBiometricsData() {
        return mBiometricsData;
    }

    public char[] getCovrCode() {
        return mCovrCode;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * Null unless the six-argument or four-argument constructor received a QR string.
     */
    @Nullable
    public String getQrCodeString() {
        return mQrCodeString;
    }

    public RegisterType getRegisterType() {
        return mRegisterType;
    }

    public boolean isSkipWeekPassword() {
        return mSkipWeekPassword;
    }
}
