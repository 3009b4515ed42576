/*
 * Defines the SDK's public surface: operations returning Single, Completable or Observable, a
 * shared Initializer that holds the id and secret and relays lock events, and a Builder that
 * creates CovrNewMainInterfaceImpl instances. Initializer.init stores the credentials and
 * registers an ActivityLifecycleTracker on the Application. The tracker's callback runs whatever
 * lock action is set at the moment it fires, so setOnLockAction may be called before or after
 * init.
 */
package com.bravinia.io.sdk;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.bravinia.io.sdk.response.GetConnectionsResponse;
import com.bravinia.io.sdk.response.GetPushNotificationsResponse;
import com.bravinia.io.sdk.response.GetUnreadHistoryCountResponse;
import com.bravinia.io.sdk.response.MarkConnectionAsViewedResponse;
import com.bravinia.io.sdk.response.MarkHistoryAsViewedResponse;
import com.bravinia.io.sdk.response.PostQrCodeResponse;
import com.bravinia.io.sdk.response.Transaction;
import com.bravinia.io.sdk.response.TransactionsResponse;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.File;

@Keep
public interface CovrNewMainInterface {

    /**
     * Interface fields are implicitly public static final, so this one Initializer is shared by
     * every caller in the process.
     */
    Initializer INITIALIZER_INSTANCE = new Initializer();

    Single<AppUnlockTime> appUnlockTime();

    /**
     * This is the only method returning Observable; all the others return Single or Completable,
     * so only this one may emit many values.
     */
    Observable<GetPushNotificationsResponse> getPushNotifications();

    Completable lock();

    Completable assessPinCodeStrength(final char[] pinCode);

    Completable validatePinCode(final ValidatePinCodeRequest validatePinCodeRequest);

    Completable validateQRCode(@NonNull String qrCodePayloadJson);

    Completable changePinCode(final ChangePinCodeRequest changePinCodeRequest);

    Completable register(final RegisterRequest registerRequest);

    Completable setUpPassword(final SetUpPasswordRequest setUpPasswordRequest);

    Single<Boolean> unLock(final char[] pinCode);

    Single<Boolean> isUnlocked();

    Single<Boolean> isRegistered();

    Completable clear();

    Completable notificationHubRegistration(NotificationHubRegistrationRequest notificationHubRegistrationRequest);

    Completable registerBiometricRecovery (final RegisterRecoveryRequest registerRecoveryRequest);

    Completable recoverIdentity (final RecoveryRequest recoveryRequest);

    Single<Transaction> postTransaction(final TransactionConfirmationRequest postTransactionRequest);

    Single<PostQrCodeResponse> addConnection(final PostQrCodeRequest postQrCodeRequest);

    Single<GetUnreadHistoryCountResponse> getUnreadHistoryCount();

    Single<TransactionsResponse> getTransactions(final GetTransactionsRequest getTransactionsRequest);

    Single<TransactionsResponse> getTransactionHistory(final GetTransactionHistoryRequest getTransactionHistoryRequest);

    Single<MarkConnectionAsViewedResponse> markConnectionAsViewed(MarkConnectionAsViewedRequest markConnectionAsViewedRequest);

    Single<Transaction> getTransactionDetails(final GetTransactionDetailsRequest getTransactionDetailsRequest);

    Single<MarkHistoryAsViewedResponse> markHistoryAsViewed();

    Single<GetConnectionsResponse> getConnections(final GetConnectionsRequest getConnectionsRequest);

    @Keep
    class Initializer {

        /**
         * Volatile and written last in init, so a thread that reads true here also sees the id,
         * secret and callback registration done before it.
         */
        private volatile boolean mInitialized;
        private @Nullable
        Runnable mOnLockAction;
        /**
         * Both stay null until init runs.
         */
        private String id;
        private String secret;


        public String getId() {
            return id;
        }

        public String getSecret() {
            return secret;
        }

        /**
         * Each call registers another tracker, so calling init twice makes every lock event run
         * the lock action twice. The later id and secret replace the earlier ones.
         */
        public void init(final String id, final String secret, final Application application) {
            this.id = id;
            this.secret = secret;
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(() -> {
                // Reading the field once into a local keeps the null check and the run on the same
                // value, even if setOnLockAction changes the field in between.
                final Runnable onLockAction = mOnLockAction;
                if (onLockAction != null) {
                    onLockAction.run();
                }
            }));
            // If registering the callbacks throws, this line is never reached and isInitialized
            // stays false.
            mInitialized = true;
        }

        public boolean isInitialized() {
            return mInitialized;
        }

        /**
         * Passing null makes later lock events do nothing. The action can be replaced at any time
         * without calling init again.
         */
        public void setOnLockAction(final @Nullable Runnable onLockAction) {
            this.mOnLockAction = onLockAction;
        }
    }

    @Keep
    class Builder {

        /**
         * Defaults to the app's files directory and the scheduler from Schedulers.io().
         */
        @MainThread
        public CovrNewMainInterface build(final Context context) {
            // Delegates to the four-argument overload, filling in both defaults.
            return build(context, context.getFilesDir(), Schedulers.io());
        }

        @MainThread
        public CovrNewMainInterface build(final Context context, final Scheduler scheduler) {
            // Uses the app's files directory with the caller's scheduler. Like every overload,
            // each call creates a new implementation instance.
            return new CovrNewMainInterfaceImpl(context, context.getFilesDir(), scheduler);
        }

        /**
         * Uses the given directory, with the scheduler from Schedulers.io().
         */
        @MainThread
        public CovrNewMainInterface build(final Context context, final File file) {
            return new CovrNewMainInterfaceImpl(context, file, Schedulers.io());
        }

        @MainThread
        public CovrNewMainInterface build(final Context context, final File file, final Scheduler scheduler) {
            // The other overloads end in this same constructor call, supplying defaults for the
            // omitted directory or scheduler.
            return new CovrNewMainInterfaceImpl(context, file, scheduler);
        }
    }

}
