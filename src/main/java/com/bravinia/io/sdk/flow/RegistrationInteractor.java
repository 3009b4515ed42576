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

import d.c.b_2;
import d.c.d.h_2;
import d.c.v;
import d.c.w;
import d.c.z;

/**
 * Registers a new identity over one HubConnectionManager. Keys and credentials are written to
 * preferences only after every remote and local step has succeeded.
 */
public class RegistrationInteractor {

    private final TransactionSubmitter tokenStore;
    private final RegisterQrValidator qrValidator;
    private final Context context;
    private final v scheduler;
    private final LockState vault;
    private final SecureStore preferences;

    public RegistrationInteractor(Context context, v scheduler, LockState vault, SecureStore preferences,
                                  TransactionSubmitter tokenStore, RegisterQrValidator qrValidator) {
        this.context = context;
        this.scheduler = scheduler;
        this.vault = vault;
        this.preferences = preferences;
        this.tokenStore = tokenStore;
        this.qrValidator = qrValidator;
    }

    /**
     * Each call builds a new encrypted service under a freshly generated id, so every registration
     * gets its own connection.
     */
    private HubConnectionManager buildInitRequest() {
        return new ServiceBuilder().createEncryptedService(
                CovrNewMainInterface.INITIALIZER_INSTANCE.getId(),
                CovrNewMainInterface.INITIALIZER_INSTANCE.getSecret(),
                "userRegistrationSdk",
                IdGenerator.generate().toString(),
                UserAgent.USER_AGENT);
    }

    public b_2 register(RegisterRequest request) {

        HubConnectionManager manager = buildInitRequest();

        final RegistrationSession session = new RegistrationSession(request);

        // Initialization runs on the injected scheduler. Its exception is caught and handed to the
        // emitter instead of being thrown.
        final w<InitializeResponse> initRequest = w.a((z<InitializeResponse>) emitter -> {
            Exception error = null;
            InitializeResponse response = null;
            try {
                response = manager.initialize();
            } catch (Exception e) {
                error = e;
            }
            if (!emitter.b() && error != null)
                emitter.onError(error);
            else
                emitter.onSuccess(response);
        }).b(scheduler);

        final w<Object> registerRequest = w.a((z<Object>) emitter -> {
            Response response = manager.getService(RegistrationApi.class)
                    .register(session.buildRegisterRequest())
                    .execute();

            // A response without data fails the step with a SignalRException built from the
            // response's errors.
            if (!emitter.b() && response.hasData())
                emitter.onSuccess(response.getData());
            else
                emitter.a(new SignalRException(response.getErrors()));
        }).b(scheduler);

        // Order matters. The code is validated, the connection initialized and the company taken
        // from the init response. Then the QR step runs, keys are created, the request is sent,
        // the result is mapped and the stores are unlocked. Keys are persisted last.
        return b_2.d(session::validateCovrCode).a(initRequest)
                .b(initializeResponse ->
                        b_2.d(() -> session.setCompany(initializeResponse)))
                .a(validateQrCode(manager, session))
                .a(b_2.d(session::initKeys))
                .a(w.c(session::buildRegisterRequest))
                .a(new PassThroughMapper(registerRequest))
                .d(session::toRegisteredModel)
                .a(registeredModel -> verifyStoredCodes(request, registeredModel))
                .b(identityModel -> b_2.b())
                .a(b_2.d(() -> {
                    // everything succeeded, store keys
                    byte[] identityPrivateKey = session.getClientKeys().getSecretKey();
                    byte[] identityPublicKey = session.getClientKeys().getPublicKey();
                    preferences.setPrivateKey(identityPrivateKey);
                    preferences.setPublicKey(identityPublicKey);
                    preferences.setDevicePrivateKey(session.getServerKeys().getSecretKey());
                    preferences.setDevicePublicKey(session.getServerKeys().getPublicKey());
                    preferences.setCode(request.getCovrCode());
                    preferences.setRegisteredModel(session.getStoredCredentials());
                    // In the shown code, only the QR path of validateQrCode sets the signature
                    // bytes. Without a QR code, no company exchange key is stored.
                    if (session.getSignatureBytes() != null)
                        preferences.setCompanyExchangeKey(session.getSignatureBytes());
                }))
                .a((h_2<Throwable, b_2>) ApiExceptions::toCompletable)
                .c((d.c.d.a_2) manager::stop)
                .b((d.c.d.a_2) manager::dispose);
    }

    @NonNull
    private b_2 validateQrCode(HubConnectionManager manager, RegistrationSession session) {

        final String registrationRequestQrCode = session.getRegisterRequest().getQrCodeString();

        // the registration info is only fetched and verified when registering from a QR code
        b_2 initRequestAndCodeStore;
        if (registrationRequestQrCode != null) {
            initRequestAndCodeStore = qrValidator.validateQrCode(registrationRequestQrCode)
                    .a(w.a(registrationRequestQrCode))
                    .d(Uri::parse)
                    .d(RegisterRequestRequest::new)
                    .a(registerRequestRequest -> fetchRegistrationInfo(manager, registerRequestRequest))
                    .b(registerRequestBundle ->
                        b_2.d(() -> {
                            final RegistrationRequestInfoResponse response = registerRequestBundle.getResponse();
                            final byte[] signature = Base64.decode(registerRequestBundle.getRequest().getSig(),
                                    Base64.NO_WRAP);
                            final byte[] serverKey = Base64.decode(response.getPublicExchangeKey(), Base64.NO_WRAP);
                            final byte[] companyServerKey = Base64.decode(response.getCompanyPublicKey(), Base64.NO_WRAP);
                            // The signature from the QR request is checked with the two public
                            // keys from the fetched response. A mismatch throws, so
                            // setRegistrationInfo and key derivation never run.
                            final boolean isVerified = SodiumSignatures.verifySignature(signature, serverKey, companyServerKey);

                            if (!isVerified) {
                                throw new RegistrationRequestInfoSignatureVerificationException();
                            }

                            session.setRegistrationInfo(response);
                        })
                    )
                    .a(b_2.d(() -> {
                        // clientKeys holds a fresh X25519 private key and serverKeys its public
                        // key. signature is derived from clientKeys and the biometrics public key.
                        final byte[] clientKeys = X25519Utils.generatePrivateKey();
                        final byte[] serverKeys = X25519Utils.publicKeyFromPrivate(clientKeys);
                        final byte[] signature = X25519Utils.deriveKey(clientKeys, session.getBiometrics().getPublicKey());

                        session.setBiometricsBytes(serverKeys);
                        session.setSignatureBytes(signature);
                    }));
        } else {
            initRequestAndCodeStore = b_2.b();
        }
        return initRequestAndCodeStore;
    }

    private w<RegisterRequestBundle> fetchRegistrationInfo(HubConnectionManager manager,
                                                           RegisterRequestRequest registerRequestRequest) {
        // Every Throwable from the call, including transport failures, is captured and reported
        // through the emitter.
        return w.a((z<RegisterRequestBundle>) emitter -> {
            Throwable registerRequestError = null;
            RegistrationRequestInfoResponse registerRequestResponse = null;
            try {
                final RegistrationRequestInfoRequest registrationRequestInfoRequest =
                        new RegistrationRequestInfoRequest(registerRequestRequest.getRef());
                Response<RegistrationRequestInfoResponse> response = manager
                        .getService(RegistrationApi.class)
                        .getRegistrationRequestInfo(registrationRequestInfoRequest)
                        .execute();
                if (response.hasData())
                    registerRequestResponse = response.getData();
                else
                    registerRequestError = new SignalRException(response.getErrors());
            } catch (Throwable e) {
                registerRequestError = e;
            }

            if (emitter.b() || registerRequestError == null)
                emitter.onSuccess(new RegisterRequestBundle(registerRequestResponse, registerRequestRequest));
            else
                emitter.onError(registerRequestError);
        });
    }

    /**
     * tokenStore.submit() runs first. Then the vault and the preferences are unlocked. The vault
     * uses the package name as its password and the preferences use the user's code. Both unlocks
     * must succeed, and the model passes through unchanged.
     */
    private w<RegisteredModel> verifyStoredCodes(RegisterRequest request, RegisteredModel model) {
        // unlock the vault and the preferences in parallel
        return tokenStore.submit().a(SingleZipper.zipResults(w.a((z<RegisteredModel>) emitter -> {
            Exception error = null;
            try {
                vault.unlock(context, context.getPackageName().toCharArray(), true);
            } catch (Exception e) {
                error = e;
            }
            if (!emitter.b() && error != null)
                emitter.onError(error);
            else
                emitter.onSuccess(model);
        }).b(scheduler), w.a((z<RegisteredModel>) emitter -> {
            Exception error = null;
            try {
                preferences.unlock(context, request.getCovrCode(), true);
            } catch (Exception e) {
                error = e;
            }
            if (!emitter.b() && error != null)
                emitter.onError(error);
            else
                emitter.onSuccess(model);
        }).b(scheduler), StorageMerger.INSTANCE));
    }
}
