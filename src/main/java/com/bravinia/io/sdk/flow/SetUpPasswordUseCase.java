/*
 * Completes identity recovery by setting a new code. setUpPassword requires a recovery package,
 * validates the code unless skipped, runs ensurePbeIterations, and unlocks the vault and then the
 * preferences. It then reports recovery success to the identity API. When the API reports no
 * error, it writes the identity keys, code, registered model, each connection's company public key
 * and a new device key pair to the preferences.
 */
package com.bravinia.io.sdk.flow;

import android.content.Context;
import android.util.Base64;

import app.common.PinValidator;
import app.crypto.KeyPair;
import app.crypto.SodiumSignatures;

import com.bravinia.io.network.request.identity.BiometricRecoveryStatus;
import com.bravinia.io.network.request.identity.BiometricRecoveryStatusRequest;
import com.bravinia.io.network.response.auth.Connection;
import com.bravinia.io.network.rx.api.IdentityApi;
import com.bravinia.io.sdk.exception.ApiNetworkException;
import com.bravinia.io.sdk.exception.RecoverIdentityWasNotCompleted;
import com.bravinia.io.sdk.flow.usecase.TransactionSubmitter;
import com.bravinia.io.sdk.common.RecoveryPackage;
import com.bravinia.io.sdk.request.SetUpPasswordRequest;
import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.store.SecureStore;
import com.bravinia.io.sdk.storage.model.RegisteredModel;
import com.bravinia.io.sdk.support.ApiExceptions;

import io.reactivex.Completable;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public class SetUpPasswordUseCase {

    private final Context context;
    private final Scheduler scheduler;
    private final LockState vault;
    private final SecureStore preferences;
    private final IdentityApi identityApi;
    private final TransactionSubmitter pbeIterationsSetup;
    private final RecoveryPackage recoveryState;

    public SetUpPasswordUseCase(Context context, Scheduler scheduler, LockState vault,
                                SecureStore preferences, IdentityApi identityApi,
                                RecoveryPackage recoveryState, TransactionSubmitter pbeIterationsSetup) {
        this.context = context;
        this.scheduler = scheduler;
        this.vault = vault;
        this.preferences = preferences;
        this.identityApi = identityApi;
        this.recoveryState = recoveryState;
        this.pbeIterationsSetup = pbeIterationsSetup;
    }

    public Completable setUpPassword(SetUpPasswordRequest request) {
        // The vault unlock uses the package name, not the user's code.
        final Completable codesCompletable = Completable.create((CompletableOnSubscribe) emitter -> {
            Exception error = null;
            try {
                vault.unlock(context, context.getPackageName().toCharArray(), true);
            } catch (Exception e) {
                error = e;
            }
            if (!emitter.isDisposed() && error != null)
                emitter.onError(error);
            else
                emitter.onComplete();
        }).subscribeOn(scheduler);

        // The preferences unlock uses the new code. concatWith below starts it only after the
        // vault unlock completes.
        final Completable keysStore = Completable.create((CompletableOnSubscribe) emitter -> {
            Exception error = null;
            try {
                preferences.unlock(context, request.getCovrCode(), true);
            } catch (Exception e) {
                error = e;
            }
            if (!emitter.isDisposed() && error != null)
                emitter.onError(error);
            else
                emitter.onComplete();
        }).subscribeOn(scheduler);


        // The null check runs when setUpPassword is called, but the error is emitted only on
        // subscription. Later steps use recoveryState without checking it again.
        return (recoveryState != null ?  Completable.complete() : Completable.error(new RecoverIdentityWasNotCompleted()))
                .andThen(Completable.fromAction(() -> {
                    // validate password
                    if (!request.isSkipWeekPassword())
                        PinValidator.validate(new String(request.getCovrCode()));
                }))
                .andThen(pbeIterationsSetup.ensurePbeIterations())
                .andThen(codesCompletable.concatWith(keysStore))
                .andThen(Single.fromCallable(() -> {
                    // Carries the recovery id, SUCCESS and the current time in milliseconds.
                    return new BiometricRecoveryStatusRequest(recoveryState.getUserRecoveryId(),
                            BiometricRecoveryStatus.SUCCESS,
                            System.currentTimeMillis());
                }))
                .flatMap(identityApi::biometricRecoveryStatus)
                .flatMap(resp -> {
                    // A delivered response may still hold server errors. fromErrors turns them
                    // into an ApiNetworkException, and null means the data is passed on.
                    final ApiNetworkException error = ApiExceptions.fromErrors(resp.getErrors());
                    if (error == null)
                        return Single.just(resp.getData());
                    else
                        return Single.error(error);
                })
                .onErrorResumeNext(ApiExceptions::toSingle)
                .map(data ->
                                new RegisteredModel(data.getId(), data.getSecret(), null,
                                        data.getSdkKey()))
                .flatMapCompletable(registeredModel -> Completable.fromAction(() -> {
                        // The identity keys come from the recovery package as Base64 NO_WRAP
                        // strings and are decoded before storing.
                        byte[] identityPrivateKey = Base64.decode(recoveryState.getIdentityPrivateKey(), Base64.NO_WRAP);
                        byte[] identityPublicKey = Base64.decode(recoveryState.getIdentityPublicKey(), Base64.NO_WRAP);

                        preferences.setPrivateKey(identityPrivateKey);
                        preferences.setPublicKey(identityPublicKey);
                        preferences.setCode(request.getCovrCode());
                        preferences.setRegisteredModel(registeredModel);
                        // One company public key is stored per connection, keyed by company id, so
                        // an empty list stores none.
                        for (Connection connection : recoveryState.getConnections()) {
                            byte[] key = Base64.decode(connection.getCompanyPublicKey(), Base64.NO_WRAP);
                            preferences.setCompanyPublicKey(connection.getCompanyId(), key);
                        }

                        // The device key pair is generated fresh from a random key, not recovered,
                        // so every set-up gives the device new keys.
                        String keyBase64 = SodiumSignatures.randomKeyBase64();
                        KeyPair keyPair = SodiumSignatures.keyPairFromString(keyBase64);
                        byte[] privateKey = keyPair.getSecretKey();
                        byte[] publicKey = keyPair.getPublicKey();
                        preferences.setDevicePrivateKey(privateKey);
                        preferences.setDevicePublicKey(publicKey);
                }));
    }
}
