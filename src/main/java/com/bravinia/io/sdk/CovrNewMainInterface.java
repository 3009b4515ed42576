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

import d.c.b_2;
import d.c.h.j_2;
import d.c.q;
import d.c.v;
import d.c.w;

import java.io.File;

/**
 * Public SDK entry point; build instances with Builder and call INITIALIZER_INSTANCE.init first.
 */
@Keep
public interface CovrNewMainInterface {

    /**
     * A single Initializer shared by the whole process, since interface fields are static.
     */
    Initializer INITIALIZER_INSTANCE = new Initializer();

    w<AppUnlockTime> appUnlockTime();

    q<GetPushNotificationsResponse> getPushNotifications();

    b_2 lock();

    b_2 assessPinCodeStrength(final char[] pinCode);

    b_2 validatePinCode(final ValidatePinCodeRequest validatePinCodeRequest);

    b_2 validateQRCode(@NonNull String qrCodePayloadJson);

    b_2 changePinCode(final ChangePinCodeRequest changePinCodeRequest);

    b_2 register(final RegisterRequest registerRequest);

    b_2 setUpPassword(final SetUpPasswordRequest setUpPasswordRequest);

    w<Boolean> unLock(final char[] pinCode);

    w<Boolean> isUnlocked();

    w<Boolean> isRegistered();

    b_2 clear();

    b_2 notificationHubRegistration(NotificationHubRegistrationRequest notificationHubRegistrationRequest);

    b_2 registerBiometricRecovery (final RegisterRecoveryRequest registerRecoveryRequest);

    b_2 recoverIdentity (final RecoveryRequest recoveryRequest);

    w<Transaction> postTransaction(final TransactionConfirmationRequest postTransactionRequest);

    w<PostQrCodeResponse> addConnection(final PostQrCodeRequest postQrCodeRequest);

    w<GetUnreadHistoryCountResponse> getUnreadHistoryCount();

    w<TransactionsResponse> getTransactions(final GetTransactionsRequest getTransactionsRequest);

    w<TransactionsResponse> getTransactionHistory(final GetTransactionHistoryRequest getTransactionHistoryRequest);

    w<MarkConnectionAsViewedResponse> markConnectionAsViewed(MarkConnectionAsViewedRequest markConnectionAsViewedRequest);

    w<Transaction> getTransactionDetails(final GetTransactionDetailsRequest getTransactionDetailsRequest);

    w<MarkHistoryAsViewedResponse> markHistoryAsViewed();

    w<GetConnectionsResponse> getConnections(final GetConnectionsRequest getConnectionsRequest);

    @Keep
    class Initializer {

        /**
         * Volatile and written last in init, so a thread that reads true here also sees id, secret
         * and the registered tracker.
         */
        private volatile boolean mInitialized;
        private @Nullable
        Runnable mOnLockAction;
        private String id;
        private String secret;


        public String getId() {
            return id;
        }

        public String getSecret() {
            return secret;
        }

        /**
         * Each call registers another lifecycle tracker. Calling init twice makes the lock action
         * run twice for each trigger.
         */
        public void init(final String id, final String secret, final Application application) {
            this.id = id;
            this.secret = secret;
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(() -> {
                // Read once into a local, so a concurrent setOnLockAction(null) between the check
                // and the run cannot cause a NullPointerException.
                final Runnable onLockAction = mOnLockAction;
                if (onLockAction != null) {
                    onLockAction.run();
                }
            }));
            mInitialized = true;
        }

        public boolean isInitialized() {
            return mInitialized;
        }

        /**
         * Null clears the action. The tracker reads this field each time it fires, so the action
         * can be set before or after init.
         */
        public void setOnLockAction(final @Nullable Runnable onLockAction) {
            this.mOnLockAction = onLockAction;
        }
    }

    @Keep
    class Builder {

        /**
         * Defaults to the app's files directory and the scheduler from j_2.b().
         */
        @MainThread
        public CovrNewMainInterface build(final Context context) {
            return build(context, context.getFilesDir(), j_2.b());
        }

        /**
         * Uses context.getFilesDir() as the storage directory, with the given scheduler.
         */
        @MainThread
        public CovrNewMainInterface build(final Context context, final v scheduler) {
            return new CovrNewMainInterfaceImpl(context, context.getFilesDir(), scheduler);
        }

        /**
         * Uses the given directory, with the scheduler from j_2.b().
         */
        @MainThread
        public CovrNewMainInterface build(final Context context, final File file) {
            return new CovrNewMainInterfaceImpl(context, file, j_2.b());
        }

        @MainThread
        public CovrNewMainInterface build(final Context context, final File file, final v scheduler) {
            return new CovrNewMainInterfaceImpl(context, file, scheduler);
        }
    }

}
