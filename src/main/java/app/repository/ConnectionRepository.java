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

import d.c.b_2;
import d.c.q;
import d.c.w;

public interface ConnectionRepository {

    w<GetConnectionsResponseEntity> getConnections(GetConnectionsInput input);

    w<Transaction2> getTransaction(PushFilterRequest userQrCode);

    /**
     * Returns the same response type as getTransactionsPage but takes GetTransactionHistoryInput,
     * so the two calls are not interchangeable.
     */
    w<TransactionsResponseEntity> getTransactions(GetTransactionHistoryInput input);

    w<TransactionsResponseEntity> getTransactionsPage(GetTransactionsInput input);

    w<MarkConnectionAsViewedResponseEntity> markConnectionAsViewed(MarkConnectionAsViewedRequestEntity entity);

    w<PostQrCodeResponseEntity> postQrCode(PostQrCodeRequestEntity entity);

    w<Transaction2> createTransaction(TransactionConfirmationRequestEntity input);

    /**
     * This is the only member returning q; the others return w or b_2.
     */
    q<GetPushNotificationsResponseEntity> getPushNotifications();

    /**
     * Takes no input. The count arrives inside GetUnreadHistoryCountResponseEntity.
     */
    w<GetUnreadHistoryCountResponseEntity> getUnreadHistoryCount();

    w<MarkHistoryAsViewedResponseEntity> markHistoryAsViewed();

    /**
     * These four members return b_2 and carry no response entity, unlike the w members above.
     */
    b_2 deleteConnection(ChangePinCodeRequestEntity entity);

    b_2 updateConnectionStatus(NotificationHubRegistrationRequestEntity entity);

    b_2 setConnectionAlias(RegisterRecoveryRequestEntity entity);

    b_2 sendReadReceipt(ValidatePinCodeRequestEntity entity);
}
