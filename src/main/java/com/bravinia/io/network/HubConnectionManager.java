/*
 * Keeps one authenticated, encrypted SignalR hub connection alive and exposes API interfaces
 * through it. initialize() blocks while it validates or obtains an access token over AuthApi,
 * starts the hub, runs a key exchange, and replaces the plain codec with an EncryptingCodec built
 * from the shared secret. create() returns dynamic proxies that pass this manager to
 * EndpointHandler. After a successful initialize, an unexpected close schedules reconnect attempts
 * two seconds apart on a single-thread executor. closeConnection() sets the stopped flag that
 * every path checks; if the close lands during initialize(), that call tears the connection down
 * itself.
 */
package com.bravinia.io.network;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bravinia.io.common.exception.HubConnectionAlreadyStopped;
import com.bravinia.io.network.annotations.Endpoint;
import com.bravinia.io.network.api.AuthApi;
import com.bravinia.io.network.core.CallAdapter;
import com.bravinia.io.network.core.MessageLogger;
import com.bravinia.io.network.core.SignatureHelper;
import com.bravinia.io.network.client.AuthClient;
import com.bravinia.io.network.exception.AccessTokenEmptyException;
import com.bravinia.io.network.exception.KeyExchangeException;
import com.bravinia.io.network.exception.ServerException;
import com.bravinia.io.network.listener.CompleteListener;
import com.bravinia.io.network.listener.ConnectListener;
import com.bravinia.io.network.listener.ErrorListener;
import com.bravinia.io.network.model.RegisterType;
import com.bravinia.io.network.model.Status;
import com.bravinia.io.network.request.identity.BiometricDataType;
import com.bravinia.io.network.request.identity.BiometricRecoveryStatus;
import com.bravinia.io.network.request.identity.ClientCredentialsRequest;
import com.bravinia.io.network.request.identity.LogOutRequest;
import com.bravinia.io.network.request.notification.BiometricType;
import com.bravinia.io.network.response.InitializeResponse;
import com.bravinia.io.network.response.auth.AuthResponse;
import com.bravinia.io.network.response.auth.CheckTokenResponse;
import com.bravinia.io.network.keyexchange.KeyExchangeClient;
import com.bravinia.io.network.keyexchange.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public final class HubConnectionManager {

    private final @Nullable ConnectListener connectListener;
    private final @Nullable ErrorListener errorListener;
    private final @Nullable CompleteListener completeListener;
    private final SignatureHelper signatureHelper;
    /**
     * stopped is set by closeConnection and checked between blocking steps, so a close from
     * another thread cuts setup and reconnects short. initialized becomes true only after the
     * first successful key exchange and gates reconnect. connecting is true only while
     * initialize() runs.
     */
    private volatile boolean stopped;
    private volatile boolean initialized;
    private volatile boolean connecting;
    final MessageLogger defaultCodec = new PlainCodec();
    /**
     * Copied from the call adapter's map in the constructor.
     */
    final Map<Class, CallAdapter<?>> methodMap = new ConcurrentHashMap<>();
    final Gson gson;
    /**
     * Current hub connection, or null after stopConnection. The same reference is handed to every
     * KeyExchangeClient.
     */
    final AtomicReference<HubConnection> connectionHolder;
    /**
     * A single thread, so reconnect attempts run one after another. It is shut down by
     * closeConnection.
     */
    private final ScheduledExecutorService executor;
    private final Logger logger;
    private final AuthApi authApi;
    private final String clientId;
    private final String clientSecret;
    private final String hubUrl;
    private final boolean sdk;
    private final String deviceId;
    @Nullable private String accessToken;
    @Nullable private String sdkKey;
    /**
     * Stays the pass-through codec until a key exchange succeeds. It is then swapped for an
     * EncryptingCodec, whose key stopConnection wipes through flush().
     */
    MessageLogger codec = defaultCodec;
    private Disposable subscription;
    /**
     * Created per initialize call. Either the key exchange success handler or its failure handler
     * counts it down once, releasing the waiting thread.
     */
    private CountDownLatch latch;

    HubConnectionManager(String clientId, String clientSecret,
                         String pathToHub, @Nullable String deviceId,
                         boolean sdk, @Nullable String accessToken, @Nullable String sdkKey,
                         AuthApi authApi, CallAdapter<?> callAdapter,
                         @Nullable ConnectListener connectListener,
                         @Nullable ErrorListener errorListener,
                         @Nullable CompleteListener completeListener,
                         @Nullable SignatureHelper signatureHelper) {
        // Registers a custom serializer and deserializer for each of these model types on the Gson
        // instance shared by the codecs and the key exchange.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(RegisterType.class, new RegisterType.Serializer());
        gsonBuilder.registerTypeAdapter(RegisterType.class, new RegisterType.Deserializer());
        gsonBuilder.registerTypeAdapter(Status.class, new Status.Serializer());
        gsonBuilder.registerTypeAdapter(Status.class, new Status.Deserializer());
        gsonBuilder.registerTypeAdapter(BiometricType.class, new BiometricType.Serializer());
        gsonBuilder.registerTypeAdapter(BiometricType.class, new BiometricType.Deserializer());
        gsonBuilder.registerTypeAdapter(BiometricDataType.class, new BiometricDataType.Serializer());
        gsonBuilder.registerTypeAdapter(BiometricDataType.class, new BiometricDataType.Deserializer());
        gsonBuilder.registerTypeAdapter(BiometricRecoveryStatus.class, new BiometricRecoveryStatus.Serializer());
        gsonBuilder.registerTypeAdapter(BiometricRecoveryStatus.class, new BiometricRecoveryStatus.Deserializer());
        gson = gsonBuilder.create();
        connectionHolder = new AtomicReference<>();
        executor = Executors.newSingleThreadScheduledExecutor();
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        // The base comes from the bravinia.hub.url system property, falling back to a built-in
        // default. For example, base "base" with pathToHub "chat" gives "base/chat".
        this.hubUrl = String.format("%s/%s", System.getProperty("bravinia.hub.url", "https://www.private.example"), pathToHub);
        this.deviceId = deviceId;
        this.sdk = sdk;
        this.accessToken = accessToken;
        this.sdkKey = sdkKey;
        this.authApi = authApi;
        this.connectListener = connectListener;
        this.errorListener = errorListener;
        this.completeListener = completeListener;
        this.signatureHelper = signatureHelper;
        this.logger = new Logger(HubConnectionManager.class.getName());
        // Only the entries present now are copied.
        methodMap.putAll(callAdapter.getMethodMap());
    }

    /**
     * Installed only after a successful key exchange. A close with an exception goes to
     * errorListener, and a clean close goes to completeListener. A close with an exception but no
     * errorListener notifies nobody. In every case a reconnect is scheduled unless closeConnection
     * has run.
     */
    private void registerOnClosed(HubConnection hubConnection) {
        hubConnection.onClosed(throwable -> {
            logger.report("hubConnection.onClosed with exception: " + throwable);
            if (errorListener != null && throwable != null) {
                errorListener.onError(throwable);
            } else if (throwable == null && completeListener != null) {
                completeListener.onComplete();
            }
            if (!stopped) {
                reconnectWithTimeout();
            }
        });
    }

    final void validateMethod(Method method,
                              Annotation[] annotations,
                              Annotation[][] parameterAnnotations) {
        boolean isEndpoint = false, isInvalidParamsSignature = false;
        for (Annotation annotation : annotations) {
            Class annotationType = annotation.annotationType();
            if (Endpoint.class == annotationType) {
                isEndpoint = true;
            }
        }
        String invalidParamsSign = String.format("Method {%s} has invalid signature. ", method.getName());
        if (!isEndpoint) {
            throw new UnsupportedOperationException(invalidParamsSign + "It must be annotated @Endpoint annotation!");
        }
        for (Annotation[] parameterAnnotation : parameterAnnotations) {
            if (parameterAnnotation.length == 0) {
                isInvalidParamsSignature = true;
            }
        }
        if (isInvalidParamsSignature) {
            throw new UnsupportedOperationException(invalidParamsSign + "All field must be annotated with @Parameter or/and @CallBack annotations!");
        }
    }

    /**
     * Blocking call on a separate HTTP client built for userAgent. It does not touch this manager's
     * connection or token.
     */
    @Deprecated
    @WorkerThread
    public static boolean logOut(String clientId,
                                 String clientSecret,
                                 String accessToken,
                                 String userAgent) throws IOException {
        LogOutRequest request = new LogOutRequest(accessToken, clientId, clientSecret);
        String authHeader = String.format("Bearer %s", accessToken);
        // The token goes both in the bearer header and in the request body, and execute() blocks
        // the calling thread.
        Response<Void> response = AuthClient
                .buildHttpClient(userAgent)
                .getApi()
                .logout(authHeader, request)
                .execute();
        // An unauthorized response means the session is already gone
        return response.isSuccessful() || response.code() == 401;
    }

    /**
     * Reconnect path: starts the hub asynchronously, then runs the key exchange on an io thread
     * with the current sdkKey. On success it swaps in a new EncryptingCodec and notifies
     * connectListener, unless the manager stopped meanwhile. Any failure is reported and another
     * reconnect is scheduled, so the loop continues until a start succeeds or the manager stops.
     */
    private void startConnection(HubConnection hubConnection) {
        // Drops any earlier start pipeline so only one is live.
        disposeSubscription();
        subscription = hubConnection.start()
                .observeOn(Schedulers.io())
                .andThen(Single.just(new KeyExchangeClient(connectionHolder, gson, deviceId, sdkKey, signatureHelper)))
                .map(KeyExchangeClient::exchangeKeys)
                .subscribe((byte[] sharedSecret) -> {
                    if (!stopped) {
                        codec = new EncryptingCodec(sharedSecret, deviceId, gson);
                        if (connectListener != null) {
                            connectListener.onConnected();
                        }
                    }
                }, throwable -> {
                    logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() called OnErrorListener " + throwable);
                    if (errorListener != null) {
                        errorListener.onError(throwable);
                    }
                    reconnectWithTimeout();
                });
    }

    /**
     * Proxy.newProxyInstance accepts only interfaces. Refusing superinterfaces means every proxied
     * method is declared on service itself.
     */
    private <T> void validateApi(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (service.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
    }

    private void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * The token provider is deferred, so each time the hub asks for a token it reads accessToken
     * as it is then, including a value replaced by reconnect. Skipping negotiation makes the
     * client connect straight to hubUrl.
     */
    private HubConnection createConnection() {
        return HubConnectionBuilder
                .create(hubUrl)
                .withAccessTokenProvider(Single.defer(() -> Single.just(accessToken)))
                .shouldSkipNegotiate(true)
                .build();
    }

    /**
     * Runs on the calling thread and blocks on network calls and on the latch. It validates any
     * stored token, logs in if no valid token remains, starts the hub, and waits for the key
     * exchange. It then returns the token and sdk key now in use. Checking stopped between steps
     * lets a concurrent closeConnection halt further work.
     */
    private InitializeResponse initializeConnectionSync() throws Exception {
        if (stopped) {
            throw new HubConnectionAlreadyStopped();
        }
        logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() called start");
        stopped = false;
        latch = new CountDownLatch(1);
        // A stored token is checked against the session endpoint. A failed call, an empty body or
        // an invalid result clears it. For example, HTTP 200 with isValid false leads to a fresh
        // login below.
        if (!TextUtils.isEmpty(accessToken) && !stopped) {
            Call<CheckTokenResponse> checkTokenResponseCall = authApi.getSession(String.format("token=%s", accessToken));
            logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() before checkToken() called");
            Response<CheckTokenResponse> checkTokenResponseResponse = checkTokenResponseCall.execute();
            logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() after checkToken() called");
            boolean isLoggedIn;
            CheckTokenResponse checkTokenResponse = checkTokenResponseResponse.body();
            isLoggedIn = checkTokenResponseResponse.isSuccessful() && checkTokenResponse != null && checkTokenResponse.isValid();
            if (!isLoggedIn) {
                accessToken = null;
                logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() #1 mAccessToken == null " + (accessToken == null));
            }
        }
        logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() called checkToken(), mAccessToken = " + (accessToken == null ? null : "***") + ", mIsStopped = " + stopped);
        // Login uses the SDK endpoint when sdk is set, and only then replaces sdkKey from the
        // response. A success with an empty token throws AccessTokenEmptyException. A failure
        // throws ServerException with the status code and the error body text, or "" when there is
        // no body; for example, 401 with no body gives ServerException(401, "").
        if (TextUtils.isEmpty(accessToken) && !stopped) {
            ClientCredentialsRequest clientCredentials = new ClientCredentialsRequest(clientId, clientSecret);
            Call<AuthResponse> authResponseCall = sdk ?
                    authApi.loginSdk(clientCredentials) :
                    authApi.login(clientCredentials);
            logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() before getAuth() called");
            Response<AuthResponse> authResponseResponse = authResponseCall.execute();
            logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() after getAuth() called");
            final AuthResponse authToken = authResponseResponse.body();
            if (authResponseResponse.isSuccessful() && authToken != null) {
                accessToken = authToken.getAccessToken();
                if (sdk) {
                    sdkKey = authToken.getSdkKey();
                }
                if (TextUtils.isEmpty(accessToken)) {
                    throw new AccessTokenEmptyException();
                }
            } else {
                ResponseBody errorBody = authResponseResponse.errorBody();
                throw new ServerException(authResponseResponse.code(), errorBody != null ? errorBody.string() : "");
            }
        }
        logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() before HubConnection create");
        // If the manager was closed during authentication, the token pair is returned without
        // creating a hub connection.
        if (stopped) {
            return new InitializeResponse(accessToken, sdkKey);
        }
        HubConnection hubConnection = createConnection();
        // Set before start because KeyExchangeClient receives the holder rather than the
        // connection.
        connectionHolder.set(hubConnection);
        logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() called mConnectionHolder.set(hubConnection)");
        AtomicReference<Exception> connectionExceptionReference = new AtomicReference<>();
        logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() called mIsStopped - " + stopped);
        if (!stopped) {
            disposeSubscription();
            // The key exchange runs on an io thread once start completes. Both outcomes count the
            // latch down, and a failure is stored for the waiting thread to rethrow.
            subscription = hubConnection.start()
                    .doOnComplete(() -> logger.report("hubConnection started"))
                    .observeOn(Schedulers.io())
                    .andThen(Single.just(new KeyExchangeClient(connectionHolder, gson, deviceId, sdkKey, signatureHelper)))
                    .map(KeyExchangeClient::exchangeKeys)
                    .subscribe((byte[] sharedSecret) -> {
                        logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() called addFirstOnOpenConnectionListener 1) mIsStopped = " + stopped);
                        if (!stopped) {
                            codec = new EncryptingCodec(sharedSecret, deviceId, gson);
                        }
                        if (latch != null) {
                            latch.countDown();
                        }
                        logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() called addFirstOnOpenConnectionListener 2)");
                    }, throwable -> {
                        // A Throwable that is not an Exception is wrapped in KeyExchangeException
                        // so this method can rethrow it under its throws Exception signature.
                        connectionExceptionReference.set(throwable instanceof Exception ? ((Exception) throwable) : new KeyExchangeException(throwable));
                        if (latch != null) {
                            latch.countDown();
                        }
                        logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() called OnErrorListener " + throwable.getMessage());
                    });
        }
        logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() called hubConnection.connect()");
        // Wait until the key exchange has either succeeded or failed
        if (!Thread.currentThread().isInterrupted() && latch != null) {
            latch.await();
            latch = null;
            if (connectionExceptionReference.get() != null) {
                throw connectionExceptionReference.get();
            } else {
                initialized = true;
                // onClosed is hooked only here, after a successful exchange, so automatic
                // reconnects apply only to a manager that initialized once.
                registerOnClosed(hubConnection);
                logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() called  mIsInitialized = " + initialized);
                logger.report(Thread.currentThread().getName() + " Interrupted - " + Thread.currentThread().isInterrupted() + " initializeConnectionSync() called  mIsStopped = " + stopped);
            }
        }
        // closeConnection skips stopConnection while connecting is true, so a close that arrived
        // during setup is completed here.
        if (stopped) {
            stopConnection();
        }
        return new InitializeResponse(accessToken, sdkKey);
    }

    /**
     * Runs on the executor thread. It checks the current token with the session endpoint and keeps
     * it if valid; otherwise it logs in again the same way initializeConnectionSync does. The new
     * connection is abandoned before starting if the manager stopped or never initialized.
     * Otherwise it is started asynchronously, gets its own close handler, and replaces the
     * previous one in the holder.
     */
    private void reconnect() throws IOException {
        if (stopped) {
            return;
        }
        boolean isLoggedIn;
        HubConnection hubConnection;
        {
            Call<CheckTokenResponse> checkTokenResponseCall = authApi.getSession(String.format("token=%s", accessToken));
            Response<CheckTokenResponse> checkTokenResponseResponse = checkTokenResponseCall.execute();
            CheckTokenResponse checkTokenResponse = checkTokenResponseResponse.body();
            isLoggedIn = checkTokenResponseResponse.isSuccessful() && checkTokenResponse != null && checkTokenResponse.isValid();
        }
        if (isLoggedIn) {
            hubConnection = createConnection();
            if (stopped || !initialized) {
                return;
            }
        } else {
            ClientCredentialsRequest clientCredentials = new ClientCredentialsRequest(clientId, clientSecret);
            Call<AuthResponse> authResponseCall = sdk ?
                    authApi.loginSdk(clientCredentials) :
                    authApi.login(clientCredentials);
            Response<AuthResponse> authResponseResponse = authResponseCall.execute();
            final AuthResponse authToken = authResponseResponse.body();
            if (authResponseResponse.isSuccessful() && authToken != null) {
                accessToken = authToken.getAccessToken();
                if (sdk) {
                    sdkKey = authToken.getSdkKey();
                }
                if (TextUtils.isEmpty(accessToken)) {
                    throw new AccessTokenEmptyException();
                }
                hubConnection = createConnection();
                if (stopped || !initialized) {
                    return;
                }
            } else {
                ResponseBody errorBody = authResponseResponse.errorBody();
                throw new ServerException(authResponseResponse.code(), errorBody != null ? errorBody.string() : "");
            }
        }
        startConnection(hubConnection);
        registerOnClosed(hubConnection);
        connectionHolder.set(hubConnection);
    }

    /**
     * Each attempt runs two seconds after it is scheduled. An IOException from reconnect is
     * reported and schedules the next attempt. For example, three failed attempts followed by a
     * success take at least eight seconds.
     */
    private void reconnectWithTimeout() {
        logger.report(Thread.currentThread().getName() + " reconnectWithTimeout");
        executor.schedule(() -> {
            try {
                reconnect();
            } catch (IOException e) {
                logger.report(Thread.currentThread().getName() + " reconnect loop exception: " + e);
                if (errorListener != null) {
                    errorListener.onError(e);
                }
                reconnectWithTimeout();
            }
        }, 2, TimeUnit.SECONDS);
    }

    /**
     * Disposes the start pipeline and wipes the current codec's key, which does nothing for the
     * plain codec. It sends Disconnect only if the hub is still connected, then stops the hub on a
     * new thread without waiting. Clearing the holder makes isConnected report false at once.
     */
    private void stopConnection() {
        disposeSubscription();
        codec.flush();
        HubConnection hubConnection = connectionHolder.get();
        logger.report(Thread.currentThread().getName() + " stopConnection() called hubConnection != null " + (hubConnection != null));
        if (hubConnection != null) {
            boolean isConnected = HubConnectionState.CONNECTED == hubConnection.getConnectionState();
            logger.report(Thread.currentThread().getName() + " stopConnection() called isConnected - " + isConnected);
            if (isConnected) {
                hubConnection.send("Disconnect");
            }
            hubConnection.stop()
                    .subscribeOn(Schedulers.newThread())
                    .subscribe();
            logger.report(Thread.currentThread().getName() + " stopConnection() called hubConnection.stop()");
            connectionHolder.set(null);
        }
    }

    /**
     * Every method call on the returned proxy goes to an EndpointHandler bound to this manager.
     */
    public <T> T create(final Class<T> service) {
        validateApi(service);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new EndpointHandler(this));
    }

    public void close() {
        closeConnection();
    }

    public void closeConnection() {
        logger.report(Thread.currentThread().getName() + " closeConnection() called mIsStopped " + stopped + ", mIsInitialized " + initialized);
        // Set first so pending setup steps and reconnect tasks that have already been scheduled
        // see it and return early. Shutting down the executor stops it from accepting new
        // attempts.
        stopped = true;
        initialized = false;
        executor.shutdown();
        // While initialize() is running, teardown is left to that call.
        if (!connecting) {
            stopConnection();
        }
    }

    public InitializeResponse initialize() throws Exception {
        try {
            // Brackets the whole setup, failures included, so closeConnection can tell whether to
            // defer teardown.
            connecting = true;
            return initializeConnectionSync();
        } finally {
            connecting = false;
        }
    }

    public boolean isConnected() {
        HubConnection hubConnection = connectionHolder.get();
        return hubConnection != null && HubConnectionState.CONNECTED == hubConnection.getConnectionState();
    }

    public boolean isInitialized() {
        return initialized;
    }

}
