/*
 * Registers a new user as one Completable chain over a single encrypted hub connection. register
 * validates the code, initializes the connection, optionally validates a QR code and derives a
 * shared key from it, and creates keys. It then sends the register call, turns the answer into
 * stored credentials and unlocks both stores. Only at the end does it write keys, code and model
 * to the preferences. A RegistrationSession carries state between the steps, so they must keep
 * this order, and the connection is closed on termination and on dispose.
 */
package com.bravinia.io.sdk.flow;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.common.SingleZipper;
import app.common.UserAgent;
import app.crypto.SodiumSignatures;
import app.crypto.X25519Utils;

import com.bravinia.io.network.HubConnectionManager;
import com.bravinia.io.network.ServiceBuilder;
import com.bravinia.io.network.api.RegistrationApi;
import com.bravinia.io.network.payload.request.RegistrationRequestInfoRequest;
import com.bravinia.io.network.exception.SignalRException;
import com.bravinia.io.network.response.InitializeResponse;
import com.bravinia.io.network.response.Response;
import com.bravinia.io.network.registration.RegisterResponse;
import com.bravinia.io.network.registration.RegistrationRequestInfoResponse;
import com.bravinia.io.sdk.CovrNewMainInterface;
import com.bravinia.io.sdk.exception.RegistrationRequestInfoSignatureVerificationException;
import com.bravinia.io.sdk.flow.usecase.TransactionSubmitter;
import com.bravinia.io.sdk.request.RegisterRequest;
import com.bravinia.io.sdk.request.RegisterRequestRequest;
import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.store.SecureStore;
import com.bravinia.io.sdk.storage.model.RegisteredModel;
import com.bravinia.io.sdk.support.ApiExceptions;
import com.bravinia.io.sdk.support.IdGenerator;
import com.bravinia.io.sdk.support.RegistrationSession;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

public class RegistrationInteractor {

    /**
     * Its ensurePbeIterations step completes before either store is unlocked in verifyStoredCodes.
     */
    private final TransactionSubmitter pbeIterationsSetup;
    private final RegisterQrValidator qrValidator;
    private final Context context;
    private final Scheduler scheduler;
    private final LockState vault;
    private final SecureStore preferences;

    public RegistrationInteractor(Context context, Scheduler scheduler, LockState vault, SecureStore preferences,
                                  TransactionSubmitter pbeIterationsSetup, RegisterQrValidator qrValidator) {
        this.context = context;
        this.scheduler = scheduler;
        this.vault = vault;
        this.preferences = preferences;
        this.pbeIterationsSetup = pbeIterationsSetup;
        this.qrValidator = qrValidator;
    }

    /**
     * Builds a new encrypted service from the INITIALIZER_INSTANCE id and secret and a freshly
     * generated id, so each register call gets its own connection.
     */
    private HubConnectionManager buildInitRequest() {
        return new ServiceBuilder().createEncryptedService(
                CovrNewMainInterface.INITIALIZER_INSTANCE.getId(),
                CovrNewMainInterface.INITIALIZER_INSTANCE.getSecret(),
                "userRegistrationSdk",
                IdGenerator.generate().toString(),
                UserAgent.USER_AGENT);
    }

    public Completable register(RegisterRequest request) {

        // Created when register is called, not at subscription. The same manager serves
        // initialize, the QR info fetch and the register call.
        HubConnectionManager manager = buildInitRequest();

        // Shared by every step below; each step reads what the earlier ones stored in it.
        final RegistrationSession session = new RegistrationSession(request);

        // Runs manager.initialize() on the scheduler and passes any exception on as the error.
        final Single<InitializeResponse> initRequest = Single.create((SingleOnSubscribe<InitializeResponse>) emitter -> {
            Exception error = null;
            InitializeResponse response = null;
            try {
                response = manager.initialize();
            } catch (Exception e) {
                error = e;
            }
            if (!emitter.isDisposed() && error != null)
                emitter.onError(error);
            else
                emitter.onSuccess(response);
        }).subscribeOn(scheduler);

        // The request body is rebuilt here from the session at subscription, after initKeys has
        // run. Without data, the server errors are wrapped in SignalRException.
        final Single<Object> registerRequest = Single.create((SingleOnSubscribe<Object>) emitter -> {
            Response response = manager.create(RegistrationApi.class)
                    .register(session.buildRegisterRequest())
                    .execute();

            if (!emitter.isDisposed() && response.hasData())
                emitter.onSuccess(response.getData());
            else
                emitter.tryOnError(new SignalRException(response.getErrors()));
        }).subscribeOn(scheduler);

        // validateCovrCode runs first, so a bad code fails before any network traffic. The
        // separate buildRegisterRequest call's result is discarded and only makes it run once
        // before registerRequest is subscribed. ApiExceptions converts any error, and the
        // connection is closed when the chain ends.
        return Completable.fromAction(session::validateCovrCode).andThen(initRequest)
                .flatMapCompletable(initializeResponse ->
                        Completable.fromAction(() -> session.setInitializeResponse(initializeResponse)))
                .andThen(validateQrCode(manager, session))
                .andThen(Completable.fromAction(session::initKeys))
                .andThen(Single.fromCallable(session::buildRegisterRequest))
                .flatMap(ignored -> registerRequest)
                .map(response -> session.createStoredCredentials((RegisterResponse) response))
                .flatMap(registeredModel -> verifyStoredCodes(request, registeredModel))
                .flatMapCompletable(identityModel -> Completable.complete())
                .andThen(Completable.fromAction(() -> {
                    // everything succeeded, store keys
                    byte[] identityPrivateKey = session.getAccountKeyPair().getSecretKey();
                    byte[] identityPublicKey = session.getAccountKeyPair().getPublicKey();
                    // These writes happen only after the server accepted the registration and both
                    // stores unlocked, so an earlier failure leaves all of them unwritten.
                    preferences.setPrivateKey(identityPrivateKey);
                    preferences.setPublicKey(identityPublicKey);
                    preferences.setDevicePrivateKey(session.getDeviceKeyPair().getSecretKey());
                    preferences.setDevicePublicKey(session.getDeviceKeyPair().getPublicKey());
                    preferences.setCode(request.getCovrCode());
                    preferences.setRegisteredModel(session.getModel());
                    // Only the QR path of validateQrCode sets the signature bytes. Without a QR
                    // code, no company exchange key is stored.
                    if (session.getCompanyExchangeKey() != null)
                        preferences.setCompanyExchangeKey(session.getCompanyExchangeKey());
                }))
                .onErrorResumeNext(ApiExceptions::toCompletable)
                .doOnTerminate(manager::closeConnection)
                .doOnDispose(manager::close);
    }

    /**
     * Returns a completed Completable when the request has no QR string. Otherwise it validates
     * the QR, fetches the registration info by its ref, checks the signature and derives the
     * shared exchange key.
     */
    @NonNull
    private Completable validateQrCode(HubConnectionManager manager, RegistrationSession session) {

        final String registrationRequestQrCode = session.getRegisterRequest().getQrCodeString();

        // the registration info is only fetched and verified when registering from a QR code
        Completable initRequestAndCodeStore;
        if (registrationRequestQrCode != null) {
            // The QR string is parsed again here because validateQrCode only completes and yields
            // no value.
            initRequestAndCodeStore = qrValidator.validateQrCode(registrationRequestQrCode)
                    .andThen(Single.just(registrationRequestQrCode))
                    .map(Uri::parse)
                    .map(RegisterRequestRequest::new)
                    .flatMap(registerRequestRequest -> fetchRegistrationInfo(manager, registerRequestRequest))
                    .flatMapCompletable(registerRequestBundle ->
                        Completable.fromAction(() -> {
                            final RegistrationRequestInfoResponse response = registerRequestBundle.getResponse();
                            // The signature comes from the QR request and both keys from the
                            // server response. All three are Base64 with NO_WRAP.
                            final byte[] signature = Base64.decode(registerRequestBundle.getRequest().getSig(),
                                    Base64.NO_WRAP);
                            final byte[] serverKey = Base64.decode(response.getPublicExchangeKey(), Base64.NO_WRAP);
                            final byte[] companyServerKey = Base64.decode(response.getCompanyPublicKey(), Base64.NO_WRAP);
                            // The signature from the QR request is checked with the two public
                            // keys from the fetched response. A mismatch throws, so
                            // setRegistrationRequestInfo and key derivation never run.
                            final boolean isVerified = SodiumSignatures.verifySignature(signature, serverKey, companyServerKey);

                            if (!isVerified) {
                                throw new RegistrationRequestInfoSignatureVerificationException();
                            }

                            session.setRegistrationRequestInfo(response);
                        })
                    )
                    .andThen(Completable.fromAction(() -> {
                        // A fresh X25519 private key; the shared key is derived from it and the
                        // company's public exchange key.
                        final byte[] clientPrivateKey = X25519Utils.generatePrivateKey();
                        final byte[] clientPublicKey = X25519Utils.publicKeyFromPrivate(clientPrivateKey);
                        // Reads the response stored by setRegistrationRequestInfo, which exists
                        // only after the signature check passed.
                        final byte[] sharedKey = X25519Utils.deriveKey(clientPrivateKey, session.getRegistrationRequestInfo().getPublicExchangeKey());

                        session.setClientExchangePublicKey(clientPublicKey);
                        // Stored as the company exchange key, which register later writes to the
                        // preferences when it is non-null.
                        session.setCompanyExchangeKey(sharedKey);
                    }));
        } else {
            initRequestAndCodeStore = Completable.complete();
        }
        return initRequestAndCodeStore;
    }

    /**
     * Fetches the registration request info for the QR's ref. A response without data becomes a
     * SignalRException, and any thrown Throwable becomes the error. The bundle pairs the response
     * with the request so the caller can check the QR signature.
     */
    private Single<RegisterRequestBundle> fetchRegistrationInfo(HubConnectionManager manager,
                                                           RegisterRequestRequest registerRequestRequest) {
        return Single.create((SingleOnSubscribe<RegisterRequestBundle>) emitter -> {
            Throwable registerRequestError = null;
            RegistrationRequestInfoResponse registerRequestResponse = null;
            try {
                final RegistrationRequestInfoRequest registrationRequestInfoRequest =
                        new RegistrationRequestInfoRequest(registerRequestRequest.getRef());
                Response<RegistrationRequestInfoResponse> response = manager
                        .create(RegistrationApi.class)
                        .getRegistrationRequestInfo(registrationRequestInfoRequest)
                        .execute();
                if (response.hasData())
                    registerRequestResponse = response.getData();
                else
                    registerRequestError = new SignalRException(response.getErrors());
            } catch (Throwable e) {
                registerRequestError = e;
            }

            // This Single sets no scheduler of its own, so it runs on the thread that subscribes
            // to it.
            if (emitter.isDisposed() || registerRequestError == null)
                emitter.onSuccess(new RegisterRequestBundle(registerRequestResponse, registerRequestRequest));
            else
                emitter.onError(registerRequestError);
        });
    }

    /**
     * pbeIterationsSetup.ensurePbeIterations() runs first. Then the vault and the preferences are
     * unlocked. The vault uses the package name as its password and the preferences use the user's
     * code. Both unlocks
     * must succeed, and the model passes through unchanged.
     */
    private Single<RegisteredModel> verifyStoredCodes(RegisterRequest request, RegisteredModel model) {
        // unlock the vault and the preferences in parallel
        return pbeIterationsSetup.ensurePbeIterations().andThen(SingleZipper.zipResults(Single.create((SingleOnSubscribe<RegisteredModel>) emitter -> {
            Exception error = null;
            try {
                // Register and set-up pass true as the last unlock argument, while
                // CovrCodeVerifier passes false.
                vault.unlock(context, context.getPackageName().toCharArray(), true);
            } catch (Exception e) {
                error = e;
            }
            if (!emitter.isDisposed() && error != null)
                emitter.onError(error);
            else
                emitter.onSuccess(model);
        }).subscribeOn(scheduler), Single.create((SingleOnSubscribe<RegisteredModel>) emitter -> {
            Exception error = null;
            try {
                // StorageMerger keeps the second result, which is the same model both halves emit.
                preferences.unlock(context, request.getCovrCode(), true);
            } catch (Exception e) {
                error = e;
            }
            if (!emitter.isDisposed() && error != null)
                emitter.onError(error);
            else
                emitter.onSuccess(model);
        }).subscribeOn(scheduler), StorageMerger.INSTANCE));
    }
}
