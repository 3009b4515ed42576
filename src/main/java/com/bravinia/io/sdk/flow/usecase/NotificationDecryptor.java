/*
 * Opens the recovery package inside biometric recovery data: it Base64-decodes the ciphertext and
 * the key shard, splits the shard, decrypts with AesGcm and parses the resulting JSON into
 * RecoveryPackageData.
 */
package com.bravinia.io.sdk.flow.usecase;

import android.util.Base64;

import app.common.JsonUtils;
import app.crypto.AesGcm;

import com.bravinia.io.network.response.auth.BiometricRecoveryData;
import com.bravinia.io.network.response.auth.RecoveryPackageResponse;
import com.bravinia.io.network.request.notification.RecoveryPackageData;

import java.util.Arrays;

public class NotificationDecryptor {

    public RecoveryPackageData decrypt(BiometricRecoveryData biometricRecoveryData) {
        RecoveryPackageResponse recoveryPackage = biometricRecoveryData.getRecoveryPackage();
        String data = recoveryPackage.getData();
        String keyHolder = recoveryPackage.getKeyShard();
        byte[] bytesToDecrypt = Base64.decode(data, Base64.NO_WRAP);
        byte[] bytesKeyHolder = Base64.decode(keyHolder, Base64.NO_WRAP);
        // the key shard holds the 32-byte key followed by the remaining key material
        byte[] key = Arrays.copyOfRange(bytesKeyHolder, 0, 32);
        // A shard shorter than 32 bytes makes this copyOfRange throw IllegalArgumentException; a
        // 44-byte shard leaves 12 bytes here, and exactly 32 leaves an empty array.
        byte[] holderKey = Arrays.copyOfRange(bytesKeyHolder, 32, bytesKeyHolder.length);
        byte[] descriptedBytes = AesGcm.decrypt(bytesToDecrypt, key, holderKey);
        String json = new String(descriptedBytes);
        return JsonUtils.fromJson(json, RecoveryPackageData.class);
    }
}
