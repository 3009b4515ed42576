/*
 * Declares a code-protected store for a registration model, a recovery id, per-company public
 * keys, a company exchange key, and user and device key pairs. unlock, annotated for worker
 * threads, opens the store with a code. setCode records a code that checkCode later compares
 * against, and changePassword switches the store to a new code. exists, isUnlocked, close and
 * clear manage the store's lifecycle.
 */
package com.bravinia.io.sdk.store;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bravinia.io.sdk.storage.model.RegisteredModel;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface SecureStore {

    @WorkerThread
    void unlock(@NonNull Context context, char[] code, boolean isCreationOfNew) throws BadPaddingException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException, IllegalBlockSizeException, InvalidKeySpecException;

    void changePassword(Context context, char[] oldPass, char[] newPass) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException, InvalidKeySpecException;

    boolean exists();

    void setRegisteredModel(@NonNull RegisteredModel model);

    void setUserRecoveryId(String userRecoveryId);

    /**
     * The key argument selects which company's public key is stored; getCompanyPublicKey reads it
     * back with the same argument.
     */
    void setCompanyPublicKey(String key, byte[] value);

    void setDevicePublicKey(@Nullable byte[] value);

    /**
     * Returns whether the given code matches the one last recorded by setCode or changePassword.
     */
    boolean checkCode(char[] code) throws NoSuchAlgorithmException;

    void close();

    void setDevicePrivateKey(@Nullable byte[] value);

    void setCode(char[] newCode) throws NoSuchAlgorithmException;

    byte[] getCompanyPublicKey(String key);

    void setPrivateKey(@NonNull byte[] value);

    boolean isUnlocked();

    void clear() throws KeyStoreException;

    void setCompanyExchangeKey(byte[] value);

    byte[] getPublicKey();

    @Nullable
    RegisteredModel getRegisteredModel();

    void setPublicKey(@NonNull byte[] value);

    @Nullable
    byte[] getDevicePrivateKey();

    @Nullable
    byte[] getPrivateKey();


}
