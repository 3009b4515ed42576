/*
 * Declares hub calls as @Endpoint-named methods returning Single or Observable, the two return
 * classes that RxCallAdapter.getMethodMap registers. The @Endpoint attributes match the
 * RequestInfo values the adapter passes to CallRxImpl. The name is the hub message a handler
 * listens on and, unless the call is subscribe-only, also the method sent with the codec-encoded
 * @Parameter object. A call not flagged repeatable completes after the first reply with that name
 * and fails after sixty seconds without one. When it returns Single, singleOrError then reduces it
 * to one value.
 */
package com.bravinia.io.network.rx.api;

import com.bravinia.io.network.annotations.Endpoint;
import com.bravinia.io.network.annotations.Parameter;
import com.bravinia.io.network.payload.request.NotificationRequest;
import com.bravinia.io.network.request.identity.RegisterBiometricRecoveryRequest;
import com.bravinia.io.network.request.notification.BioMetricVerificationRequest;
import com.bravinia.io.network.request.notification.GetConnectionsRequest2;
import com.bravinia.io.network.request.notification.GetNotificationsRequest;
import com.bravinia.io.network.request.notification.GetTransactionsRequest2;
import com.bravinia.io.network.request.notification.MarkConnectionAsViewedRequest2;
import com.bravinia.io.network.request.notification.PostQrCodeRequest2;
import com.bravinia.io.network.request.notification.PostRecoveryRequest;
import com.bravinia.io.network.request.notification.TransactionConfirmation;
import com.bravinia.io.network.request.notification.TransactionDetailsRequest;
import com.bravinia.io.network.response.auth.RegisterBiometricRecoveryResponse;
import com.bravinia.io.network.transactions.BioMetricVerificationResponse;
import com.bravinia.io.network.transactions.ConsumerRequestsHistoryViewGetResponse;
import com.bravinia.io.network.transactions.GetConnectionsResponse2;
import com.bravinia.io.network.transactions.GetPushNotificationsResponse2;
import com.bravinia.io.network.transactions.IsSucceededResponse;
import com.bravinia.io.network.transactions.MarkHistoryAsViewedResponse2;
import com.bravinia.io.network.transactions.PostQrCodeResponse2;
import com.bravinia.io.network.transactions.PostRecoveryResponse;
import com.bravinia.io.network.transactions.Transaction2;
import com.bravinia.io.network.transactions.TransactionsResponse2;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface EndpointApi {

    /**
     * Answers with an IsSucceededResponse. A reply whose envelope carries no data fails the Single
     * with a SignalRException built from the envelope's errors.
     */
    @Endpoint(name = "ConsumerMerchantsIdPut")
    Single<IsSucceededResponse> updateConsumerMerchant(@Parameter MarkConnectionAsViewedRequest2 request);

    @Endpoint(name = "ConsumerMerchantQRCode")
    Single<PostQrCodeResponse2> getConsumerMerchantQrCode(@Parameter PostQrCodeRequest2 request);

    @Endpoint(name = "PostRecovery")
    Single<PostRecoveryResponse> postRecovery(@Parameter PostRecoveryRequest request);

    @Endpoint(name = "RegisterBiometricRecovery")
    Single<RegisterBiometricRecoveryResponse> registerBiometricRecovery(@Parameter RegisterBiometricRecoveryRequest request);

    /**
     * Uses the same request and response types as the next endpoint; only the hub method name
     * tells the two apart.
     */
    @Endpoint(name = "ConsumerRequestsIdAcceptDelete")
    Single<Transaction2> deleteConsumerRequestAccept(@Parameter TransactionConfirmation request);

    @Endpoint(name = "ConsumerRequestsIdAcceptGet")
    Single<Transaction2> getConsumerRequestAccept(@Parameter TransactionConfirmation request);

    @Endpoint(name = "BiometricVerify")
    Single<BioMetricVerificationResponse> verifyBiometric(@Parameter BioMetricVerificationRequest request);

    /**
     * Gson parses the envelope's data straight into a String, so no response class is involved.
     */
    @Endpoint(name = "NotificationHubRegistration")
    Single<String> notificationHubRegistration(@Parameter NotificationRequest request);

    @Endpoint(name = "ConsumerMerchantsGet")
    Single<GetConnectionsResponse2> getConsumerMerchants(@Parameter GetConnectionsRequest2 request);

    @Endpoint(name = "ConsumerRequestsIdGet")
    Single<Transaction2> getConsumerRequest(@Parameter TransactionDetailsRequest request);

    /**
     * Shares TransactionsResponse2 with ConsumerRequestsGet but takes a GetNotificationsRequest
     * instead.
     */
    @Endpoint(name = "ConsumerRequestsHistoryGet")
    Single<TransactionsResponse2> getConsumerRequestsHistory(@Parameter GetNotificationsRequest request);

    @Endpoint(name = "ConsumerRequestsGet")
    Single<TransactionsResponse2> getConsumerRequests(@Parameter GetTransactionsRequest2 request);

    /**
     * Takes no parameter. If RequestInfo reports null arguments, RxCallAdapter substitutes an
     * empty array, so an empty argument list is encoded and sent.
     */
    @Endpoint(name = "ConsumerRequestsHistoryViewGet")
    Single<ConsumerRequestsHistoryViewGetResponse> getUnreadHistoryCount();

    /**
     * Also parameterless, so it goes through the same empty-array path as the endpoint above.
     */
    @Endpoint(name = "ConsumerRequestsHistoryViewPut")
    Single<MarkHistoryAsViewedResponse2> markHistoryAsViewed();

    /**
     * The only endpoint flagged repeatable and subscribe-only, and the only one returning Observable, so
     * RxCallAdapter marks it observable and gets the chain back without singleOrError(). Subscribe-only means
     * the call only listens for server messages and never sends a request.
     */
    @Endpoint(name = "GetMessages", isRepeatable = true, isSubscribeOnly = true)
    Observable<GetPushNotificationsResponse2> getPushNotifications();

}
