/*
 * JSON body describing one biometric sample: supplier, version, data type and the data string. Its
 * keys are lower camel case with no Expose, and biometricType goes through the BiometricDataType
 * adapters that BaseClient registers.
 */
package com.bravinia.io.network.payload.request;

import com.bravinia.io.network.request.identity.BiometricDataType;
import com.google.gson.annotations.SerializedName;

public class BiometricsRequest {

    @SerializedName("supplier")
    private String supplier;

    @SerializedName("version")
    private String version;

    @SerializedName("biometricType")
    private BiometricDataType biometricType;

    @SerializedName("data")
    private String data;

    /**
     * Shortcut for a picture sample: supplier "precise", version "1.0" and type PICTURE, so only
     * the data string varies.
     */
    public BiometricsRequest(String data) {
        this("precise", "1.0", BiometricDataType.PICTURE, data);
    }

    public BiometricsRequest(String supplier, String version, BiometricDataType biometricType, String data) {
        this.supplier = supplier;
        this.version = version;
        this.biometricType = biometricType;
        this.data = data;
    }

    @Override
    public String toString() {
        return "Biometrics{" +
                "mSupplier='" + supplier + '\'' +
                ", mVersion='" + version + '\'' +
                ", mBiometricType='" + biometricType + '\'' +
                ", mData='" + data + '\'' +
                '}';
    }
}
