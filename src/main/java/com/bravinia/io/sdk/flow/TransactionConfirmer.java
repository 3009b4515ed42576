/*
 * Confirms or rejects a transaction for the stored user. When Biometric.shouldBiometricBeProvided
 * requires it for the transaction and request.isAccept(), confirmTransaction first validates the
 * biometric bytes locally and then verifies them with the server. It then signs the response with
 * the private key from the SecureStore and posts it to the accept or the reject endpoint. Local
 * and remote failures alike reach the caller through ApiExceptions.toSingle.
 */
package com.bravinia.io.sdk.flow;

import android.util.Base64;

import app.crypto.SodiumSignatures;

import com.bravinia.io.network.request.notification.BioMetricVerificationRequest;
import com.bravinia.io.network.request.notification.TransactionConfirmation;
import com.bravinia.io.network.rx.api.EndpointApi;
import com.bravinia.io.sdk.store.SecureStore;
import com.bravinia.io.sdk.exception.BiometricVerificationAttemptsExhaustedException;
import com.bravinia.io.sdk.exception.BiometricVerificationFailed;
import com.bravinia.io.sdk.flow.usecase.BiometricDataValidator;
import com.bravinia.io.sdk.request.TransactionConfirmationRequest;
import com.bravinia.io.sdk.response.Biometric;
import com.bravinia.io.sdk.response.NtSignature;
import com.bravinia.io.sdk.response.Transaction;
import com.bravinia.io.sdk.support.ApiExceptions;
import com.bravinia.io.sdk.support.ModelMapper;

import io.reactivex.Single;

public class TransactionConfirmer {

    private final SecureStore userSession;
    private final BiometricDataValidator biometricValidator;
    private final ApiHubProvider apiHub;

    public TransactionConfirmer(SecureStore userSession, BiometricDataValidator biometricValidator, ApiHubProvider apiHub) {
        this.userSession = userSession;
        this.biometricValidator = biometricValidator;
        this.apiHub = apiHub;
    }

    /**
     * Called from doOnEvent on a Single.just, whose error is always null, so only the biometric
     * condition decides; a throw from validate becomes an error of the chain.
     */
    private void provideBiometric(TransactionConfirmationRequest request, Throwable error) {
        if (error == null && Biometric.shouldBiometricBeProvided(request.getTransaction().getBiometric(), request.isAccept())) {
            byte[] bioMetricData = request.getBioMetricData();
            biometricValidator.validate(bioMetricData);
        }
    }

    /**
     * Without a required biometric, the incoming value passes straight through and no server call
     * is made.
     */
    private Single<Boolean> confirmWithBiometric(TransactionConfirmationRequest request, boolean result) {
        if (Biometric.shouldBiometricBeProvided(request.getTransaction().getBiometric(), request.isAccept())) {
            return verifyBiometric(request, result);
        } else {
            return Single.just(result);
        }
    }

    private Single<Boolean> verifyBiometric(TransactionConfirmationRequest request, Boolean fallback) {
        // Base64-encodes the raw biometric bytes without line breaks and sends them with the
        // transaction id; if getApiHub throws, that exception becomes the error of this step.
        return Single.just(request)
                .map(x -> Base64.encodeToString(request.getBioMetricData(), Base64.NO_WRAP))
                .map(b -> new BioMetricVerificationRequest(request.getTransaction().getId(), b))
                .flatMap(body -> apiHub.getApiHub().verifyBiometric(body))
                .flatMap(response -> {
                    if (response.isSucceeded()) {
                        return Single.just(response);
                    } else {
                        // A count of zero or below means no tries remain; otherwise, with 2 left
                        // for example, BiometricVerificationFailed carries that 2 back to the
                        // caller.
                        if (response.getRemainingCountAttempts() <= 0) {
                            return Single.error(new BiometricVerificationAttemptsExhaustedException());
                        } else {
                            return Single.error(new BiometricVerificationFailed(response.getRemainingCountAttempts()));
                        }
                    }
                })
                .map(x -> fallback);
    }

    /**
     * The biometric checks and the choice of endpoint follow request.isAccept().
     */
    public Single<Transaction> confirmTransaction(TransactionConfirmationRequest request, boolean accept) {
        return Single.just(accept)
                .doOnEvent((result, error) -> provideBiometric(request, error))
                .flatMap(result -> confirmWithBiometric(request, result))
                .map(x -> {
                    Transaction transaction = request.getTransaction();
                    byte[] privateKey = userSession.getPrivateKey();
                    String preId = transaction.getCompany().getCompanyId();
                    String userId = userSession.getRegisteredModel().getId();
                    NtSignature ntSignature = transaction.getSignature();
                    // The signature binds the company id, the registered user id, both signatures
                    // already on the transaction and the accept flag.
                    String signature = SodiumSignatures.responseSignature(privateKey, preId, userId,
                            ntSignature.getCompanySignature(), ntSignature.getCovrSignature(), request.isAccept());
                    return new TransactionConfirmation(transaction.getId(), signature);
                })
                .flatMap(body -> {
                    EndpointApi hub = apiHub.getApiHub();
                    // Accepting posts the signed body to getConsumerRequestAccept; rejecting sends
                    // the same body to deleteConsumerRequestAccept.
                    return request.isAccept() ? hub.getConsumerRequestAccept(body) : hub.deleteConsumerRequestAccept(body);
                })
                .map(ModelMapper::toTransaction)
                .onErrorResumeNext(ApiExceptions::toSingle);
    }
}
