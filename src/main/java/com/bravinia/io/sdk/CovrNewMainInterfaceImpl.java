/*
 * Implements the SDK's main interface on top of two encrypted stores and a notification-hub
 * connection that is built on demand. Most network calls go through doNetworkRequestSingle: it
 * checks stored user data, builds the hub if needed, converts the SDK request, calls the endpoint,
 * converts the response and maps errors. Unlocking, registering and setting up a password each end
 * by building the hub. Locking closes the hub, clears cached state, closes both stores and
 * schedules logout work. The hub fields, the posted-transaction map and the recovery package are
 * shared state; the hub is built, read and torn down in synchronized methods, and construction
 * throws unless the SDK initializer is already initialized.
 */
package com.bravinia.io.sdk;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.common.UserAgent;
import app.crypto.IterationCalibrator;
import app.crypto.KeyPair;
import app.crypto.Pbkdf2;

import com.bravinia.io.network.CryptoEncoder;
import com.bravinia.io.network.HubConnectionManager;
import com.bravinia.io.network.ServiceBuilder;
import com.bravinia.io.network.request.notification.RecoveryPackageData;
import com.bravinia.io.network.rx.ApiServiceFactory;
import com.bravinia.io.network.rx.RxCallAdapter;
import com.bravinia.io.network.rx.api.EndpointApi;
import com.bravinia.io.network.rx.api.IdentityApi;
import com.bravinia.io.sdk.flow.usecase.BiometricDataValidator;
import com.bravinia.io.sdk.flow.usecase.ChangePasswordLockChecker;
import com.bravinia.io.sdk.flow.usecase.NotificationDecryptor;
import com.bravinia.io.sdk.flow.usecase.TransactionSubmitter;
import com.bravinia.io.sdk.flow.usecase.UserDataAvailabilityCheck;
import com.bravinia.io.sdk.flow.usecase.UserDataChecker;
import com.bravinia.io.sdk.migration.MigrationHandler;
import com.bravinia.io.sdk.common.RecoveryPackage;
import com.bravinia.io.sdk.common.RequestState;
import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.store.LockStateImpl;
import com.bravinia.io.sdk.store.SecureStore;
import com.bravinia.io.sdk.store.SecureStoreImpl;
import com.bravinia.io.sdk.flow.CacheCleaner;
import com.bravinia.io.sdk.flow.ChangePinCodeUseCase;
import com.bravinia.io.sdk.flow.CovrCodeVerifier;
import com.bravinia.io.sdk.flow.NetworkTimeProvider;
import com.bravinia.io.sdk.flow.PasswordHasher;
import com.bravinia.io.sdk.flow.RegisterQrValidator;
import com.bravinia.io.sdk.flow.RegistrationInteractor;
import com.bravinia.io.sdk.flow.SetUpPasswordUseCase;
import com.bravinia.io.sdk.flow.TransactionConfirmer;
import com.bravinia.io.sdk.flow.ValidatePinCodeUseCase;
import com.bravinia.io.sdk.exception.ApiHubNotConnectedException;
import com.bravinia.io.sdk.exception.ApiNetworkException;
import com.bravinia.io.sdk.exception.ApiNotInitializedException;
import com.bravinia.io.sdk.exception.BiometricVerificationNotProvidedException;
import com.bravinia.io.sdk.exception.CovrSdkNotInitializedException;
import com.bravinia.io.sdk.exception.TransactionAlreadyConsumedException;
import com.bravinia.io.sdk.request.BiometricDataType;
import com.bravinia.io.sdk.request.ChangePinCodeRequest;
import com.bravinia.io.sdk.request.GetConnectionsRequest;
import com.bravinia.io.sdk.request.GetTransactionDetailsRequest;
import com.bravinia.io.sdk.request.GetTransactionHistoryRequest;
import com.bravinia.io.sdk.request.GetTransactionsRequest;
import com.bravinia.io.sdk.request.MarkConnectionAsViewedRequest;
import com.bravinia.io.sdk.request.NotificationHubRegistrationRequest;
import com.bravinia.io.sdk.request.PostQrCodeRequest;
import com.bravinia.io.sdk.request.RecoveryRequest;
import com.bravinia.io.sdk.request.RegisterRecoveryRequest;
import com.bravinia.io.sdk.request.RegisterRequest;
import com.bravinia.io.sdk.request.SetUpPasswordRequest;
import com.bravinia.io.sdk.request.TransactionConfirmationRequest;
import com.bravinia.io.sdk.request.ValidatePinCodeRequest;
import com.bravinia.io.sdk.response.AppUnlockTime;
import com.bravinia.io.sdk.response.Company;
import com.bravinia.io.sdk.response.GetConnectionsResponse;
import com.bravinia.io.sdk.response.GetPushNotificationsResponse;
import com.bravinia.io.sdk.response.GetUnreadHistoryCountResponse;
import com.bravinia.io.sdk.response.MarkConnectionAsViewedResponse;
import com.bravinia.io.sdk.response.MarkHistoryAsViewedResponse;
import com.bravinia.io.sdk.response.PostQrCodeResponse;
import com.bravinia.io.sdk.response.Transaction;
import com.bravinia.io.sdk.response.TransactionsResponse;
import com.bravinia.io.sdk.storage.model.LockType;
import com.bravinia.io.sdk.storage.model.RegisteredModel;
import com.bravinia.io.sdk.support.ApiExceptions;
import com.bravinia.io.sdk.support.EmptyResultMapper;
import com.bravinia.io.sdk.support.IdGenerator;
import com.bravinia.io.sdk.support.ListFactory;
import com.bravinia.io.sdk.support.ModelMapper;
import com.bravinia.io.sdk.support.RequestExecutor;
import com.bravinia.io.sdk.support.ThrowingFunction;
import com.bravinia.io.sdk.support.TransactionVerifier;
import com.bravinia.io.sdk.worker.LogoutWorker;
import com.bravinia.io.sdk.worker.SynchronizeTrueTimeWorker;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@Keep
public class CovrNewMainInterfaceImpl implements CovrNewMainInterface {

    /**
     * Store with a fixed name derived from the package name; appUnlockTime unlocks it with the
     * package name as password and reads attempt counts and lock type from it.
     */
    private final LockState mStaticalEncryptedStorage;
    /**
     * Store holding the registered model, identity and device keys, company keys and the recovery
     * id; hub initialization fails unless it is unlocked.
     */
    private final SecureStore mPinEncryptedStorage;
    private final IterationCalibrator mIterationCalibrator;
    private final MigrationHandler mMigrationHandler;
    private final Context mContext;
    private final Scheduler mWorkerScheduler;

    private final IdentityApi mIdentityApi;

    /**
     * Tracks each transaction id's posting state for postTransaction; explicit locking on this map
     * keeps its check-then-put atomic, and lockInternal clears it when a hub was open.
     */
    private final Map<String, RequestState> mTransactionsMap = Collections.synchronizedMap(new HashMap<String, RequestState>());

    /**
     * Set together with the hub in instantiateNotificationHub and nulled by lockInternal; a null
     * value makes getNotificationApi throw ApiNotInitializedException.
     */
    @Nullable
    private volatile EndpointApi mNotificationApiRx;

    @Nullable
    private volatile HubConnectionManager mNotificationHub;

    /**
     * Held in memory between recoverIdentity and setUpPassword; cleared after a successful
     * password setup and on lock.
     */
    private RecoveryPackage mRecoveryPackage;

    /**
     * Must run on the main thread; it opens both stores and enqueues WorkManager work.
     */
    @MainThread
    CovrNewMainInterfaceImpl(Context context, File workingFolder, Scheduler workerScheduler) {
        mIdentityApi = new ApiServiceFactory(UserAgent.USER_AGENT).getApi();
        // Runs before any store is created, so an uninitialized SDK throws
        // CovrSdkNotInitializedException before any storage is touched, and lockInternal becomes
        // the initializer's lock callback.
        setOnLockAction();
        // Both store names are computed from the context before being passed in; the statical name
        // stays the same for a given package, so the same store is reopened on every launch.
        final String staticalStorageName = getStaticalStorageName(context);
        final String pinEncryptedStorageName = getPinEncryptedStorageName();
        mContext = context;
        mStaticalEncryptedStorage = new LockStateImpl(context, workingFolder, staticalStorageName);
        mPinEncryptedStorage = new SecureStoreImpl(context, workingFolder, pinEncryptedStorageName);
        mWorkerScheduler = workerScheduler;
        // The calibrator is salted with the package name's bytes, matching the password used when
        // appUnlockTime unlocks the statical store.
        mIterationCalibrator = new IterationCalibrator(Pbkdf2.pbkdf2Algorithm(), mContext.getPackageName().getBytes());
        mMigrationHandler = new MigrationHandler(workingFolder, mPinEncryptedStorage, mStaticalEncryptedStorage);
        mMigrationHandler.registerSteps(ListFactory.newList());
        // REPLACE drops any still-pending sync request under the same unique name, so only the
        // newest one runs.
        enqueueSynchronizeTrueTimeWork();
    }

    /**
     * Uses the same unique work name as enqueueLogoutWork; called once the hub is rebuilt, so
     * unlocking again before the worker runs cancels a pending logout.
     */
    private void cancelLogoutWork() {
        WorkManager.getInstance(mContext).cancelUniqueWork("com.bravinia.io.sdk.LogoutWorker");
    }

    /**
     * Generic pipeline for hub endpoints; ThrowingFunction lists its result type first, then its
     * input. request may be null for endpoints without a body, in which case an
     * EmptyResultMapper-style converter ignores it. Any failure, whether from the user-data check,
     * hub setup, conversion or the call itself, is passed through ApiExceptions.toSingle.
     */
    private <RequestNetwork, RequestSdk, ResponseNetwork, ResponseSdk> Single<ResponseSdk> doNetworkRequestSingle(
            @Nullable RequestSdk request,
            RequestExecutor<ResponseNetwork, RequestNetwork> networkExecutor,
            ThrowingFunction<RequestNetwork, RequestSdk> sdkToNetworkConverter,
            ThrowingFunction<ResponseSdk, ResponseNetwork> networkToSdkConverter
    ) {
        // Order matters: the user-data check runs before the hub is built, and getNotificationApi
        // is evaluated inside flatMap at subscription time, so it sees the hub instantiated just
        // before.
        return new UserDataAvailabilityCheck(mStaticalEncryptedStorage, mPinEncryptedStorage)
                .checkUserData()
                .andThen(getInitNotificationHubSingle())
                .map(ignored -> sdkToNetworkConverter.apply(request))
                .flatMap(converted -> networkExecutor.execute(getNotificationApi(), converted))
                .map(networkToSdkConverter::apply)
                .onErrorResumeNext(ApiExceptions::toSingle);
    }

    /**
     * Does nothing when no registered model is stored. APPEND queues this request behind any
     * logout already pending under the same name rather than replacing it.
     */
    private void enqueueLogoutWork() {
        RegisteredModel registeredModel = mPinEncryptedStorage.getRegisteredModel();
        if (registeredModel != null) {
            OneTimeWorkRequest logoutRequest =
                    LogoutWorker.createLogoutRequest(registeredModel);
            WorkManager.getInstance(mContext)
                    .enqueueUniqueWork("com.bravinia.io.sdk.LogoutWorker", ExistingWorkPolicy.APPEND, logoutRequest);
        }
    }

    private void enqueueSynchronizeTrueTimeWork() {
        OneTimeWorkRequest syncTimeRequest =
                SynchronizeTrueTimeWorker.createSyncRequest();
        WorkManager.getInstance(mContext)
                .enqueueUniqueWork(
                        "com.bravinia.io.sdk.SynchronizeTrueTimeWorker",
                        ExistingWorkPolicy.REPLACE,
                        syncTimeRequest
                );
    }

    /**
     * Deferred: the hub is built only when the returned Completable is subscribed, not when this
     * method is called.
     */
    private Completable getInitNotificationHubCompletable() {
        return Completable.fromAction(this::instantiateNotificationHub);
    }

    /**
     * Emits true once the hub is ready, so hub setup can head a Single chain; callers ignore the
     * value.
     */
    private Single<Boolean> getInitNotificationHubSingle() {
        return getInitNotificationHubCompletable()
                .toSingle(() -> true);
    }

    /**
     * Throws ApiNotInitializedException when no API proxy exists, and ApiHubNotConnectedException
     * when the hub exists but reports it is disconnected. Because instantiateNotificationHub
     * assigns the proxy only after creating the hub, and lockInternal clears both in one
     * synchronized call, the proxy is non-null only while a hub is set.
     */
    private synchronized @NonNull
    EndpointApi getNotificationApi() throws ApiNotInitializedException, ApiHubNotConnectedException {
        if (mNotificationApiRx == null) {
            throw new ApiNotInitializedException();
        } else {
            if (!mNotificationHub.isConnected()) {
                throw new ApiHubNotConnectedException();
            }
        }
        return mNotificationApiRx;
    }

    private String getPinEncryptedStorageName() {
        return IdGenerator.getId().toString();
    }

    /**
     * Both halves of the UUID hold the package name's hashCode sign-extended to a long; a hashCode
     * of -1, for example, gives ffffffff-ffff-ffff-ffff-ffffffffffff.
     */
    private String getStaticalStorageName(Context context) {
        return new UUID(context.getPackageName().hashCode(), context.getPackageName().hashCode()).toString();
    }

    /**
     * Blocking; throws ApiNotInitializedException unless the PIN store is unlocked. It builds the
     * hub from the stored registered model's id, secret, access token and SDK key. Requests are
     * encoded with the identity private key.
     */
    @WorkerThread
    private void initializeNotificationHubSync() throws Exception {
        if (mPinEncryptedStorage.isUnlocked()) {
            final RegisteredModel registeredModel = mPinEncryptedStorage.getRegisteredModel();
            final byte[] identityPrivateKey = mPinEncryptedStorage.getPrivateKey();
            final CryptoEncoder cryptoEncoder = new CryptoEncoder(identityPrivateKey);
            ServiceBuilder serviceBuilder = new ServiceBuilder();
            serviceBuilder.setCallAdapter(new RxCallAdapter());
            mNotificationHub = serviceBuilder.createService(
                    registeredModel.getId(),
                    registeredModel.getSecret(),
                    "userNotification",
                    registeredModel.getAccessToken(),
                    registeredModel.getSdkKey(),
                    UserAgent.USER_AGENT,
                    cryptoEncoder
            );
            // initialize() returns a fresh access token; it is written back and persisted so the
            // next hub build starts from the current token rather than the one stored before.
            registeredModel.setAccessToken(mNotificationHub.initialize().getAccessToken());
            mPinEncryptedStorage.setRegisteredModel(registeredModel);
        } else {
            throw new ApiNotInitializedException();
        }
    }

    /**
     * Rebuilds when there is no hub, the hub is not initialized, or there is no API proxy;
     * otherwise it is a no-op, so the many callers can invoke it on every request. A successful
     * rebuild cancels any pending logout work.
     */
    private synchronized void instantiateNotificationHub() throws Exception {
        if (mNotificationHub == null || !mNotificationHub.isInitialized() || mNotificationApiRx == null) {
            initializeNotificationHubSync();
            mNotificationApiRx = mNotificationHub.create(EndpointApi.class);
            cancelLogoutWork();
        }
    }

    /**
     * Hub-related cleanup runs only when a hub exists. enqueueLogoutWork reads the registered
     * model from the PIN store, so it must run before that store is closed below. Both stores are
     * closed and the recovery package is dropped whether or not a hub existed.
     */
    private synchronized void lockInternal() {
        if (mNotificationHub != null) {
            mNotificationHub.close();
            enqueueLogoutWork();
            mTransactionsMap.clear();
            mNotificationApiRx = null;
        }
        mPinEncryptedStorage.close();
        mStaticalEncryptedStorage.close();
        mRecoveryPackage = null;
        mNotificationHub = null;
    }

    private void setOnLockAction() {
        if (INITIALIZER_INSTANCE.isInitialized()) {
            INITIALIZER_INSTANCE.setOnLockAction(this::lockInternal);
        } else {
            throw new CovrSdkNotInitializedException();
        }
    }

    @Override
    public Single<PostQrCodeResponse> addConnection(PostQrCodeRequest request) {
        return doNetworkRequestSingle(
                request,
                EndpointApi::getConsumerMerchantQrCode,
                networkModel -> ModelMapper.toPostQrCodeRequest(networkModel, mPinEncryptedStorage),
                ModelMapper::toPostQrCodeResponse
        ).doOnEvent((sdkModel, throwable) -> {
            if (throwable == null && sdkModel != null) {
                Company company = sdkModel.getCompany();
                // The company's public key arrives as Base64 without line breaks and is stored as
                // raw bytes under the company id.
                byte[] bytes = Base64.decode(company.getPublicKey(), Base64.NO_WRAP);
                mPinEncryptedStorage.setCompanyPublicKey(company.getCompanyId(), bytes);
            }
        });
    }

    /**
     * Needs neither a hub nor a registered user. The PBE iteration count is ensured first, then
     * the statical store is unlocked with the package name as password only if it is still locked.
     */
    @Override
    public Single<AppUnlockTime> appUnlockTime() {
        final Completable unlock = Completable.fromAction(() -> {
            if (!mStaticalEncryptedStorage.isUnlocked()) {
                mStaticalEncryptedStorage.unlock(
                        mContext,
                        mContext.getPackageName().toCharArray(),
                        false
                );
            }
        });
        return new TransactionSubmitter(mStaticalEncryptedStorage, mIterationCalibrator)
                .ensurePbeIterations()
                .andThen(unlock)
                .toSingle(() -> {
                    int remainingAttempts = mStaticalEncryptedStorage.getRemainingAttempts();
                    LockType lockType = mStaticalEncryptedStorage.getLockType(remainingAttempts);
                    // Only LOCKED_WITH_TIME_OUT reports the stored unlock time; every other lock
                    // type reports 0 alongside the remaining attempt count.
                    long unlockTime = lockType == LockType.LOCKED_WITH_TIME_OUT ?
                            mStaticalEncryptedStorage.getUnlockedTime() :
                            0;
                    return new AppUnlockTime(remainingAttempts, unlockTime, lockType);
                });
    }

    @Override
    public Completable assessPinCodeStrength(char[] pinCode) {
        // Uses no storage; the result depends only on the given code.
        return new PasswordHasher().validateCovrCode(pinCode);
    }

    @Override
    public Completable changePinCode(ChangePinCodeRequest request) {
        UserDataAvailabilityCheck userDataAvailabilityCheck = new UserDataAvailabilityCheck(mStaticalEncryptedStorage, mPinEncryptedStorage);

        CacheCleaner cacheCleaner = new CacheCleaner(mStaticalEncryptedStorage, mPinEncryptedStorage);

        UserDataChecker userDataChecker = new UserDataChecker(mStaticalEncryptedStorage, cacheCleaner);

        PasswordHasher pinValidator = new PasswordHasher();

        ChangePasswordLockChecker changePasswordLockChecker = new ChangePasswordLockChecker(mStaticalEncryptedStorage);

        // The change itself happens inside ChangePinCodeUseCase; this method only wires both
        // stores and the checkers into it.
        return new ChangePinCodeUseCase(mContext, mStaticalEncryptedStorage, mPinEncryptedStorage, userDataAvailabilityCheck, userDataChecker, pinValidator, changePasswordLockChecker).changePinCode(request);
    }

    @Override
    public Completable clear() {
        final CacheCleaner cacheCleaner = new CacheCleaner(mStaticalEncryptedStorage, mPinEncryptedStorage);
        return cacheCleaner.clearCaches();
    }

    @Override
    public Single<GetConnectionsResponse> getConnections(GetConnectionsRequest request) {
        return doNetworkRequestSingle(
                request,
                EndpointApi::getConsumerMerchants,
                ModelMapper::toGetConnectionsRequest,
                ModelMapper::toGetConnectionsResponse
        );
    }

    @Override
    public Observable<GetPushNotificationsResponse> getPushNotifications() {
        final UserDataAvailabilityCheck checkUserDataSingle =
                new UserDataAvailabilityCheck(mStaticalEncryptedStorage, mPinEncryptedStorage);

        return checkUserDataSingle.checkUserData()
                .andThen(getInitNotificationHubSingle())
                .flatMapObservable(ignored -> getNotificationApi()
                        .getPushNotifications()
                )
                .map(ModelMapper::toGetPushNotificationsResponse)
                .onErrorResumeNext((Throwable e) -> ApiExceptions.toMaybe(e));
    }

    @Override
    public Single<Transaction> getTransactionDetails(GetTransactionDetailsRequest request) {
        return doNetworkRequestSingle(
                request,
                EndpointApi::getConsumerRequest,
                ModelMapper::toGetTransactionDetailsRequest,
                ModelMapper::toTransaction
        );
    }

    @Override
    public Single<TransactionsResponse> getTransactionHistory(GetTransactionHistoryRequest request) {
        return doNetworkRequestSingle(
                request,
                EndpointApi::getConsumerRequestsHistory,
                ModelMapper::toGetTransactionHistoryRequest,
                ModelMapper::toTransactionsResponse
        );
    }

    @Override
    public Single<TransactionsResponse> getTransactions(GetTransactionsRequest request) {
        return doNetworkRequestSingle(
                request,
                EndpointApi::getConsumerRequests,
                ModelMapper::toGetTransactionsRequest,
                ModelMapper::toTransactionsResponse
        ).doOnEvent((transactionsResponse, throwable) -> {
            if (throwable == null && transactionsResponse != null) {
                TransactionVerifier.verifyTransactions(transactionsResponse, mPinEncryptedStorage);
            }
        });
    }

    @Override
    public Single<GetUnreadHistoryCountResponse> getUnreadHistoryCount() {
        // No request body: a null request goes through EmptyResultMapper, and the executor ignores
        // the converted value.
        return doNetworkRequestSingle(
                null,
                (api, ignored) -> api.getUnreadHistoryCount(),
                EmptyResultMapper.getInstance(),
                ModelMapper::toGetUnreadHistoryCountResponse
        );
    }

    @Override
    public Single<Boolean> isRegistered() {
        // True only when both stores exist.
        return Single.fromCallable(() -> mPinEncryptedStorage.exists() && mStaticalEncryptedStorage.exists());
    }

    @Override
    public Single<Boolean> isUnlocked() {
        // Reflects only the hub state: true after instantiateNotificationHub has completed and
        // until lockInternal runs, regardless of the stores' own lock state.
        return Single.fromCallable(() -> mNotificationHub != null && mNotificationHub.isInitialized() && mNotificationApiRx != null);
    }

    @Override
    public Completable lock() {
        // Deferred: nothing is torn down until the Completable is subscribed.
        return Completable.fromAction(this::lockInternal);
    }

    @Override
    public Single<MarkConnectionAsViewedResponse> markConnectionAsViewed(MarkConnectionAsViewedRequest request) {
        return doNetworkRequestSingle(
                request,
                EndpointApi::updateConsumerMerchant,
                ModelMapper::toMarkConnectionAsViewedRequest,
                ModelMapper::toMarkConnectionAsViewedResponse
        );
    }

    @Override
    public Single<MarkHistoryAsViewedResponse> markHistoryAsViewed() {
        return doNetworkRequestSingle(
                null,
                (api, ignored) -> api.markHistoryAsViewed(),
                EmptyResultMapper.getInstance(),
                ModelMapper::toMarkHistoryAsViewedResponse
        );
    }

    @Override
    public Completable notificationHubRegistration(NotificationHubRegistrationRequest request) {
        return doNetworkRequestSingle(
                request,
                EndpointApi::notificationHubRegistration,
                networkModel -> ModelMapper.toNotificationHubRequest(networkModel, mPinEncryptedStorage),
                StringPassThrough.INSTANCE
        ).flatMapCompletable(ignored -> Completable.complete());
    }

    /**
     * Per transaction id: absent or REJECTED becomes POSTED and proceeds, while POSTED or CONSUMED
     * fails with TransactionAlreadyConsumedException. Success marks the id CONSUMED and any other
     * failure marks it REJECTED, so a failed attempt may be retried. For example, posting id a
     * sets POSTED, a concurrent second post of a fails, and if the first confirmation fails, a
     * becomes REJECTED and a third post proceeds.
     */
    @Override
    public Single<Transaction> postTransaction(TransactionConfirmationRequest request) {
        final BiometricDataValidator biometricDataValidator = new BiometricDataValidator();

        // The API is supplied as a method reference, so TransactionConfirmer looks it up when
        // confirming, after the hub has been built.
        final TransactionConfirmer transactionConfirmer = new TransactionConfirmer(mPinEncryptedStorage, biometricDataValidator, CovrNewMainInterfaceImpl.this::getNotificationApi);

        return getInitNotificationHubSingle()
                .doOnEvent((result, throwable) -> {
                    if (throwable == null) {
                        // A transaction may only be posted again after it was rejected
                        synchronized (mTransactionsMap) {
                            RequestState txState = mTransactionsMap.get(request.getTransaction().getId());
                            if (txState == null || txState == RequestState.REJECTED) {
                                mTransactionsMap.put(request.getTransaction().getId(), RequestState.POSTED);
                            } else {
                                throw new TransactionAlreadyConsumedException();
                            }
                        }
                    }
                })
                .flatMap(ignored -> transactionConfirmer.confirmTransaction(request, ignored))
                .doOnEvent((result, throwable) -> {
                    if (throwable == null && result != null) {
                        mTransactionsMap.put(request.getTransaction().getId(), RequestState.CONSUMED);
                    } else {
                        // Returning here keeps the POSTED or CONSUMED state recorded by the
                        // earlier attempt. Other errors, including a failed hub build before
                        // posting, mark the id REJECTED, which still allows a retry.
                        if (throwable instanceof TransactionAlreadyConsumedException) {
                            return;
                        }
                        mTransactionsMap.put(request.getTransaction().getId(), RequestState.REJECTED);
                    }
                });
    }

    /**
     * Uses the identity API directly, so it needs neither an unlocked store nor a hub. Only
     * PICTURE biometrics are accepted; anything else fails with
     * BiometricVerificationNotProvidedException before any network call.
     */
    @Override
    public Completable recoverIdentity(RecoveryRequest request) {
        return Completable.fromAction(() -> {
            if (request.getBiometricDataType() != BiometricDataType.PICTURE) {
                throw new BiometricVerificationNotProvidedException();
            }
            final BiometricDataValidator biometricDataValidator = new BiometricDataValidator();
            biometricDataValidator.validate(request.getBiometricsBytes());
        })
                .andThen(Single.just(request))
                .map(ModelMapper::toRecoveryRequest)
                .flatMap(mIdentityApi::biometricRecovery)
                .flatMap(data -> {
                    // fromErrors yields null when the response carries no errors; otherwise the
                    // errors become the Single's failure.
                    final ApiNetworkException errors = ApiExceptions.fromErrors(data.getErrors());
                    if (errors == null) {
                        return Single.just(data.getData());
                    } else {
                        return Single.error(errors);
                    }
                })
                .onErrorResumeNext(ApiExceptions::toSingle)
                .flatMapCompletable(converted -> Completable.fromAction(() -> {
                    // The decrypted identity key pair and the connections are kept only in memory
                    // for the following setUpPassword call, and are lost on lock.
                    final RecoveryPackageData recoveryPackageData = new NotificationDecryptor().decrypt(converted);
                    mRecoveryPackage = new RecoveryPackage(
                            request.getUserRecoveryId(),
                            recoveryPackageData.getIdentityPrivateKey(),
                            recoveryPackageData.getIdentityPublicKey(),
                            converted.getConnections()
                    );
                }));
    }

    @Override
    public Completable register(RegisterRequest request) {
        final TransactionSubmitter transactionSubmitter = new TransactionSubmitter(mStaticalEncryptedStorage, mIterationCalibrator);

        final NetworkTimeProvider networkTimeProvider = new NetworkTimeProvider();

        final RegisterQrValidator registerQrValidator = new RegisterQrValidator(networkTimeProvider);

        // The hub build that follows throws ApiNotInitializedException if the PIN store is not
        // unlocked once registration completes.
        return new RegistrationInteractor(mContext, mWorkerScheduler, mStaticalEncryptedStorage, mPinEncryptedStorage, transactionSubmitter, registerQrValidator).register(request)
                .andThen(getInitNotificationHubCompletable());
    }

    @Override
    public Completable registerBiometricRecovery(RegisterRecoveryRequest request) {
        // Two chained hub calls: the first registers recovery and yields a user recovery id, and
        // the second posts an encrypted package built from the identity key pair, the device
        // private key and that id. Each call repeats the user-data check and the hub check, and
        // the final response is discarded.
        return doNetworkRequestSingle(
                request,
                EndpointApi::registerBiometricRecovery,
                ModelMapper::toRegisterRecoveryRequest,
                MainInterfaceResponseMapper.INSTANCE
        ).doOnSuccess(response -> mPinEncryptedStorage.setUserRecoveryId(response.getUserRecoveryId()))
                .flatMap(response -> doNetworkRequestSingle(
                        response,
                        EndpointApi::postRecovery,
                        recoveryRequest -> {
                            KeyPair keyPair = new KeyPair(mPinEncryptedStorage.getPublicKey(), mPinEncryptedStorage.getPrivateKey());
                            return ModelMapper.toEncryptedNotificationRequest(
                                    keyPair,
                                    mPinEncryptedStorage.getDevicePrivateKey(),
                                    recoveryRequest.getUserRecoveryId());
                        },
                        RecoveryResponsePassThrough.INSTANCE
                )).flatMapCompletable(ignored -> Completable.complete());
    }

    @Override
    public Completable setUpPassword(SetUpPasswordRequest request) {
        final TransactionSubmitter transactionSubmitter = new TransactionSubmitter(mStaticalEncryptedStorage, mIterationCalibrator);
        // mRecoveryPackage is read when this method is called, not at subscription, and may be
        // null when no recovery preceded it. It is cleared only after setup succeeds, and the hub
        // is then built.
        return new SetUpPasswordUseCase(mContext, mWorkerScheduler, mStaticalEncryptedStorage, mPinEncryptedStorage, mIdentityApi, mRecoveryPackage, transactionSubmitter)
                .setUpPassword(request)
                .andThen(Completable.fromAction(() -> mRecoveryPackage = null))
                .andThen(getInitNotificationHubCompletable());
    }

    @Override
    public Single<Boolean> unLock(char[] pinCode) {
        final UserDataAvailabilityCheck userDataAvailabilityCheck = new UserDataAvailabilityCheck(mStaticalEncryptedStorage, mPinEncryptedStorage);

        final CacheCleaner cacheCleaner = new CacheCleaner(mStaticalEncryptedStorage, mPinEncryptedStorage);

        final UserDataChecker userDataChecker = new UserDataChecker(mStaticalEncryptedStorage, cacheCleaner);

        // On a true result the hub is built synchronously inside the handler. In RxJava 2 a
        // failure there replaces the result with an error, so a correct code can still end in an
        // error if the hub cannot be set up.
        return new CovrCodeVerifier(mContext, mWorkerScheduler, mStaticalEncryptedStorage, mPinEncryptedStorage, mMigrationHandler, userDataAvailabilityCheck, userDataChecker).verifyCovrCode(pinCode)
                .doOnEvent((result, throwable) -> {
                    if (throwable == null && result) {
                        instantiateNotificationHub();
                    }
                });
    }

    @Override
    public Completable validatePinCode(ValidatePinCodeRequest request) {
        final UserDataAvailabilityCheck userDataAvailabilityCheck = new UserDataAvailabilityCheck(mStaticalEncryptedStorage, mPinEncryptedStorage);

        final CacheCleaner cacheCleaner = new CacheCleaner(mStaticalEncryptedStorage, mPinEncryptedStorage);

        final UserDataChecker userDataChecker = new UserDataChecker(mStaticalEncryptedStorage, cacheCleaner);

        final ChangePasswordLockChecker changePasswordLockChecker = new ChangePasswordLockChecker(mStaticalEncryptedStorage);

        // Checks the code without building the hub or changing the unlock state held here.
        return new ValidatePinCodeUseCase(mStaticalEncryptedStorage, mPinEncryptedStorage, userDataAvailabilityCheck, userDataChecker, changePasswordLockChecker).validatePinCode(request);
    }

    @Override
    public Completable validateQRCode(@NonNull String qrCode) {

        // The QR code is checked against network time; no stored data is involved.
        final NetworkTimeProvider networkTimeProvider = new NetworkTimeProvider();

        final RegisterQrValidator registerQrValidator = new RegisterQrValidator(networkTimeProvider);

        return registerQrValidator.validateQrCode(qrCode);
    }
}
