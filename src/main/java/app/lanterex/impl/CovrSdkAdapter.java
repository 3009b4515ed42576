/*
 * Adapts app request entities to SDK request objects, and SDK responses back to app entities, over
 * one injected SDK interface. Most methods wrap the input in Single.just, build the SDK request in
 * map, delegate with flatMap or flatMapCompletable, and convert the result in a final map. The
 * conversion therefore runs only on subscription, and an exception in it arrives as an error
 * signal. Paged lists are rebuilt item by item in server order, with the page metadata copied
 * alongside. Methods that take no input call the SDK directly and map its result.
 */
package app.lanterex.impl;

import app.mapper.AppToSdkMapper;
import app.mapper.SdkToAppMapper;
import app.model.MerchantEntity;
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
import app.repository.ConnectionRepository;

import com.bravinia.io.sdk.CovrNewMainInterface;
import com.bravinia.io.sdk.request.ChangePinCodeRequest;
import com.bravinia.io.sdk.request.GetConnectionsRequest;
import com.bravinia.io.sdk.request.GetTransactionDetailsRequest;
import com.bravinia.io.sdk.request.GetTransactionHistoryRequest;
import com.bravinia.io.sdk.request.GetTransactionsRequest;
import com.bravinia.io.sdk.request.MarkConnectionAsViewedRequest;
import com.bravinia.io.sdk.request.NotificationHubRegistrationRequest;
import com.bravinia.io.sdk.request.PostQrCodeRequest;
import com.bravinia.io.sdk.request.RegisterRecoveryRequest;
import com.bravinia.io.sdk.request.TransactionConfirmationRequest;
import com.bravinia.io.sdk.request.ValidatePinCodeRequest;
import com.bravinia.io.sdk.response.MerchantsSdk;
import com.bravinia.io.sdk.response.Transaction;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class CovrSdkAdapter implements ConnectionRepository {
    /**
     * The only collaborator, held for the adapter's lifetime and used by every method.
     */
    private final CovrNewMainInterface covrApi;

    public CovrSdkAdapter( CovrNewMainInterface covrApi ) {
        this.covrApi = covrApi;
    }

    @Override
    public Completable changePinCode( ChangePinCodeRequestEntity input ) {
        // Single.just rejects a null input at call time in RxJava 2, so the input must be
        // non-null; its getters run later, when the Completable is subscribed.
        return Single.just( input )
                .map( e -> new ChangePinCodeRequest(
                        e.getOldPassCode(),
                        e.getNewPassCode(),
                        e.isSkipWeekPassword()
                ) )
                .flatMapCompletable( covrApi::changePinCode );
    }

    @Override
    public Completable registerNotificationKey( NotificationHubRegistrationRequestEntity input ) {
        return Single.just( input )
                .map( e -> new NotificationHubRegistrationRequest( e.getNotificationKey() ) )
                .flatMapCompletable( covrApi::notificationHubRegistration );
    }

    @Override
    public Completable registerBiometricRecovery( RegisterRecoveryRequestEntity input ) {
        // Unlike the other methods, this request is built eagerly, so an exception from
        // getImageRecoveryRequest is thrown from this call rather than emitted as an error.
        return Single.just( RegisterRecoveryRequest
                .getImageRecoveryRequest( input.getBiometricsBytes() ) )
                .flatMapCompletable( covrApi::registerBiometricRecovery );
    }

    @Override
    public Completable validatePinCode( ValidatePinCodeRequestEntity input ) {
        return Single.just( input )
                .map( e -> new ValidatePinCodeRequest( e.getOldPassCode() ) )
                .flatMapCompletable( covrApi::validatePinCode );
    }

    @Override
    public Single<GetConnectionsResponseEntity> getConnections( GetConnectionsInput input ) {
        return Single.just( input )
                .map( e -> new GetConnectionsRequest( e.getPageNumber(), e.getPageSize() ) )
                .flatMap( covrApi::getConnections )
                .map( r -> {
                    // A null merchant list makes the loop throw inside map, which surfaces as
                    // onError. An empty list yields an empty page that still carries the server's
                    // metadata.
                    List<MerchantsSdk> merchants = r.getMerchants();
                    List<MerchantEntity> list = new ArrayList<>( merchants.size() );
                    for ( MerchantsSdk m : merchants ) {
                        list.add( new MerchantEntity(
                                m.getId(),
                                m.getUserName(),
                                ( m.getCreatedDate() ) * 1000L,
                                SdkToAppMapper.toAppCompany( m.getCompany() ),
                                SdkToAppMapper.toAppStatus( m.getStatus() )
                        ) );
                    }
                    // Page size, page number and hasNext all come from the SDK response, not from
                    // the request.
                    return new GetConnectionsResponseEntity(
                            list,
                            r.getPageSize(),
                            r.getPageNumber(),
                            r.isHasNext()
                    );
                } );
    }

    @Override
    public Single<Transaction2> getTransaction( PushFilterRequest input ) {
        // The transaction id and company id together select the transaction, and the result goes
        // through the same toAppTransaction mapping as list items.
        return Single.just( input )
                .map( e -> new GetTransactionDetailsRequest( e.getTransactionId(), e.getCompanyId() ) )
                .flatMap( covrApi::getTransactionDetails )
                .map( SdkToAppMapper::toAppTransaction );
    }

    @Override
    public Single<TransactionsResponseEntity> getTransactions(
            GetTransactionHistoryInput input
    ) {
        return Single.just( input )
                .map( e -> new GetTransactionHistoryRequest( e.getPageNumber(), e.getPageSize() ) )
                .flatMap( covrApi::getTransactionHistory )
                .map( r -> {
                    List<Transaction> transactions = r.getTransactions();
                    List<Transaction2> list = new ArrayList<>( transactions.size() );
                    for ( Transaction t : transactions ) {
                        list.add( SdkToAppMapper.toAppTransaction( t ) );
                    }
                    return new TransactionsResponseEntity(
                            list,
                            r.isHasNext(),
                            input.getPageNumber(),
                            r.getPageSize()
                    );
                } );
    }

    @Override
    public Single<TransactionsResponseEntity> getTransactionsPage(
            GetTransactionsInput input
    ) {
        return Single.just( input )
                .map( e -> new GetTransactionsRequest( e.getPageNumber(), e.getPageSize() ) )
                .flatMap( covrApi::getTransactions )
                .map( r -> {
                    List<Transaction> transactions = r.getTransactions();
                    List<Transaction2> list = new ArrayList<>( transactions.size() );
                    for ( Transaction t : transactions ) {
                        list.add( SdkToAppMapper.toAppTransaction( t ) );
                    }
                    return new TransactionsResponseEntity(
                            list,
                            r.isHasNext(),
                            input.getPageNumber(),
                            r.getPageSize()
                    );
                } );
    }

    @Override
    public Single<MarkConnectionAsViewedResponseEntity> markConnectionAsViewed(
            MarkConnectionAsViewedRequestEntity input
    ) {
        return Single.just( input )
                .map( e -> new MarkConnectionAsViewedRequest( e.getCompanyId() ) )
                .flatMap( covrApi::markConnectionAsViewed )
                .map( r -> new MarkConnectionAsViewedResponseEntity( r.isSucceeded() ) );
    }

    @Override
    public Single<PostQrCodeResponseEntity> postQrCode( PostQrCodeRequestEntity input ) {
        return Single.just( input )
                .map( e -> new PostQrCodeRequest( e.getQrCodeString() ) )
                .flatMap( covrApi::addConnection )
                .map( r -> new PostQrCodeResponseEntity(
                        r.getId(),
                        r.getUserName(),
                        r.getCreatedDate(),
                        SdkToAppMapper.toAppCompany( r.getCompany() ),
                        r.getSatatus()
                ) );
    }

    @Override
    public Single<Transaction2> createTransaction(
            TransactionConfirmationRequestEntity input
    ) {
        return Single.just( input )
                .map( e -> new TransactionConfirmationRequest(
                        AppToSdkMapper.toSdkTransaction( e.getTransaction() ),
                        e.isAccept(),
                        e.getBioMetricData()
                ) )
                .flatMap( covrApi::postTransaction )
                .map( SdkToAppMapper::toAppTransaction );
    }

    @Override
    public io.reactivex.Observable<GetPushNotificationsResponseEntity> getPushNotifications() {
        // Each push the SDK emits is mapped one to one, keeping its lock token beside the
        // converted transaction.
        return covrApi.getPushNotifications()
                .map( gn -> new GetPushNotificationsResponseEntity(
                        SdkToAppMapper.toAppTransaction( gn.getTransaction() ),
                        gn.getLockToken()
                ) );
    }

    @Override
    public Single<GetUnreadHistoryCountResponseEntity> getUnreadHistoryCount() {
        // There is no input to convert, so the SDK's Single is returned with only its count mapped
        // into the app entity.
        return covrApi.getUnreadHistoryCount()
                .map( c -> new GetUnreadHistoryCountResponseEntity( c.getCount() ) );
    }

    @Override
    public Single<MarkHistoryAsViewedResponseEntity> markHistoryAsViewed() {
        // A failed SDK call stays an error here; it is not turned into a false flag.
        return covrApi.markHistoryAsViewed()
                .map( t -> new MarkHistoryAsViewedResponseEntity( t.isSucceeded() ) );
    }
}
