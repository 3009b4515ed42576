/*
 * Declares connection, transaction, history, QR-code and notification operations, each returned as
 * an RxJava type that does nothing until subscribed. Paged reads take an input object and return a
 * response entity carrying pageNumber and hasNext, while single-item reads and writes return
 * Transaction2 directly.
 */
package app.repository;

import app.model.Transaction2;
import app.model.request.ChangePinCodeRequestEntity;
import app.model.request.GetConnectionsInput;
import app.model.request.GetTransactionHistoryInput;
import app.model.request.GetTransactionsInput;
import app.model.request.MarkConnectionAsViewedRequestEntity;
import app.model.request.NotificationHubRegistrationRequestEntity;
import app.model.request.PostQrCodeRequestEntity;
import app.model.request.PushFilterRequest;
import app.model.request.RegisterRecoveryRequestEntity;
import app.model.request.TransactionConfirmationRequestEntity;
import app.model.request.ValidatePinCodeRequestEntity;
import app.response.GetConnectionsResponseEntity;
import app.response.GetPushNotificationsResponseEntity;
import app.response.GetUnreadHistoryCountResponseEntity;
import app.response.MarkConnectionAsViewedResponseEntity;
import app.response.MarkHistoryAsViewedResponseEntity;
import app.response.PostQrCodeResponseEntity;
import app.response.TransactionsResponseEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface ConnectionRepository {

    /**
     * The result holds one page of MerchantEntity items together with pageSize, pageNumber and
     * hasNext.
     */
    Single<GetConnectionsResponseEntity> getConnections(GetConnectionsInput input);

    Single<Transaction2> getTransaction(PushFilterRequest request);

    /**
     * getTransactions and getTransactionsPage emit the same TransactionsResponseEntity shape and
     * differ only in their input type: GetTransactionHistoryInput versus GetTransactionsInput.
     */
    Single<TransactionsResponseEntity> getTransactions(GetTransactionHistoryInput input);

    Single<TransactionsResponseEntity> getTransactionsPage(GetTransactionsInput input);

    Single<MarkConnectionAsViewedResponseEntity> markConnectionAsViewed(MarkConnectionAsViewedRequestEntity entity);

    Single<PostQrCodeResponseEntity> postQrCode(PostQrCodeRequestEntity entity);

    /**
     * Like getTransaction, this returns a bare Transaction2 rather than a response wrapper.
     */
    Single<Transaction2> createTransaction(TransactionConfirmationRequestEntity input);

    /**
     * This is the only member returning Observable; the others return Single or Completable.
     */
    Observable<GetPushNotificationsResponseEntity> getPushNotifications();

    /**
     * Takes no input; the result wraps a single int count.
     */
    Single<GetUnreadHistoryCountResponseEntity> getUnreadHistoryCount();

    Single<MarkHistoryAsViewedResponseEntity> markHistoryAsViewed();

    /**
     * These four members return Completable and carry no response entity, unlike the Single members above.
     */
    Completable changePinCode(ChangePinCodeRequestEntity entity);

    Completable registerNotificationKey(NotificationHubRegistrationRequestEntity entity);

    Completable registerBiometricRecovery(RegisterRecoveryRequestEntity entity);

    Completable validatePinCode(ValidatePinCodeRequestEntity entity);
}
