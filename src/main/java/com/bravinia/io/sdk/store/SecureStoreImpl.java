/*
 * Implements the secure store on one vault, mapping each value to a fixed string key.
 * RegisteredModel is registered as the only object type, so it can be stored and read back as an
 * object. Byte arrays and strings pass straight through, and company public keys are keyed per
 * company id through a format pattern. setCode stores only a digest of the code's UTF-8 bytes, and
 * checkCode recomputes that digest and compares. changePassword re-initializes the vault with the
 * new code and then records that code's digest.
 */
package com.bravinia.io.sdk.store;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import securestore.entity.StorableObject;
import app.crypto.Digests;
import app.vault.Vault;
import app.vault.VaultFactory;

import com.bravinia.io.sdk.storage.model.RegisteredModel;
import com.bravinia.io.sdk.support.ByteArrays;

import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class SecureStoreImpl implements SecureStore {

    private static final String REGISTERED_MODEL = "REGISTERED_MODEL_KEY";
    private static final String USER_RECOVERY_ID = "USER_RECOVERY_ID_KEY";
    private static final String PUBLIC_KEY = "PUBLIC_KEY_KEY";
    private static final String PRIVATE_KEY = "PRIVATE_KEY_KEY";
    private static final String COVR_CODE = "COVR_CODE";
    private static final String COMPANY_EXCHANGE_KEY = "COMPANY_EXCHANGE_KEY_KEY";
    /**
     * Format pattern filled with the company id; id "42" gives
     * "COMPANY_COMPANY_PUBLIC_KEY_42_KEY", and a null id puts "null" in its place.
     */
    private static final String COMPANY_COMPANY_PUBLIC_KEY = "COMPANY_COMPANY_PUBLIC_KEY_%s_KEY";
    private static final String DEVICE_PRIVATE_KEY = "DEVICE_PRIVATE_KEY";
    private static final String DEVICE_PUBLIC_KEY = "DEVICE_PUBLIC_KEY";

    @NonNull
    private final Vault storage;

    public SecureStoreImpl(@NonNull Context context, File dir, @NonNull String name) {
        // Unlike LockStateImpl, the vault is given the key-to-class map from getModelClasses,
        // pairing REGISTERED_MODEL with RegisteredModel.
        this.storage = new VaultFactory().createVault(context, dir, name, getModelClasses());
    }

    private Map<String, Class<? extends StorableObject>> getModelClasses() {
        // Collections.singletonMap returns an immutable one-entry map, built anew on each call.
        return Collections.singletonMap(REGISTERED_MODEL, RegisteredModel.class);
    }

    @Override
    @WorkerThread
    public void unlock(@NonNull Context context, @NonNull char[] code, boolean isCreationOfNew) throws BadPaddingException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException, IllegalBlockSizeException, InvalidKeySpecException {
        storage.initialize(context, code, isCreationOfNew);
    }

    @Override
    public void changePassword(Context context, char[] oldPass, char[] newPass) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException, InvalidKeySpecException {
        // Re-initializes the vault with the new code, then stores its digest so checkCode accepts
        // that code; if initialize throws, setCode is skipped and the stored digest is unchanged.
        storage.initialize(context, newPass);
        setCode(newPass);
    }

    @Override
    public void setRegisteredModel(@NonNull RegisteredModel model) {
        storage.putObject(REGISTERED_MODEL, model);
    }

    @Override
    public void setUserRecoveryId(String userRecoveryId) {
        storage.putString(USER_RECOVERY_ID, userRecoveryId);
    }

    @Override
    public void setCompanyPublicKey(String companyId, byte[] value) {
        storage.putBytes(String.format(COMPANY_COMPANY_PUBLIC_KEY, companyId), value);
    }

    @Override
    public void setDevicePublicKey(@Nullable byte[] value) {
        storage.putBytes(DEVICE_PUBLIC_KEY, value);
    }

    @Override
    public boolean exists() {
        // Passes true to the vault's existence check, whereas LockStateImpl passes false.
        return storage.exists(true);
    }

    @Override
    public boolean checkCode(char[] code) throws NoSuchAlgorithmException {
        // Hashes the code's UTF-8 bytes exactly as setCode does, so the two must stay in step;
        // changing either side makes every stored code fail to match.
        byte[] codeHash = Digests.sha512(ByteArrays.encodeChars(code));
        byte[] existingCodeHash = storage.getBytes(COVR_CODE);
        // Arrays.equals treats a null stored digest as unequal to any non-null computed digest.
        return Arrays.equals(existingCodeHash, codeHash);
    }

    @Override
    public void close() {
        storage.close();
    }

    @Override
    public void setDevicePrivateKey(@Nullable byte[] value) {
        storage.putBytes(DEVICE_PRIVATE_KEY, value);
    }

    @Override
    public void setCode(char[] code) throws NoSuchAlgorithmException {
        byte[] codeHash = Digests.sha512(ByteArrays.encodeChars(code));
        // Overwrites any previous digest, so afterwards only the new code passes checkCode.
        storage.putBytes(COVR_CODE, codeHash);
    }

    @Override
    @Nullable
    public byte[] getCompanyPublicKey(String companyId) {
        return storage.getBytes(String.format(COMPANY_COMPANY_PUBLIC_KEY, companyId));
    }

    @Override
    public void setPrivateKey(@NonNull byte[] value) {
        storage.putBytes(PRIVATE_KEY, value);
    }

    @Override
    public boolean isUnlocked() {
        return storage.isUnlocked();
    }

    @Override
    public void clear() throws KeyStoreException {
        storage.clear();
    }

    @Override
    public void setCompanyExchangeKey(byte[] value) {
        storage.putBytes(COMPANY_EXCHANGE_KEY, value);
    }

    @Override
    public byte[] getPublicKey() {
        return storage.getBytes(PUBLIC_KEY);
    }

    @Override
    @Nullable
    public RegisteredModel getRegisteredModel() {
        // The cast relies on REGISTERED_MODEL being paired with RegisteredModel in getModelClasses
        // and written only by setRegisteredModel.
        return (RegisteredModel) storage.getObject(REGISTERED_MODEL);
    }

    @Override
    public void setPublicKey(@NonNull byte[] value) {
        storage.putBytes(PUBLIC_KEY, value);
    }

    @Override
    @Nullable
    public byte[] getDevicePrivateKey() {
        return storage.getBytes(DEVICE_PRIVATE_KEY);
    }

    @Override
    @Nullable
    public byte[] getPrivateKey() {
        return storage.getBytes(PRIVATE_KEY);
    }
}
