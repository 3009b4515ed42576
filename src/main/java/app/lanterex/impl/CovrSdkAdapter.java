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

import d.c.b_2;
import d.c.w;

import java.util.ArrayList;
import java.util.List;

public class CovrSdkAdapter implements ConnectionRepository {
    private final CovrNewMainInterface covrApi;

    public CovrSdkAdapter( CovrNewMainInterface covrApi ) {
        this.covrApi = covrApi;
    }

    @Override
    public b_2 deleteConnection( ChangePinCodeRequestEntity input ) {
        return w.a( input )
                .d( e -> new ChangePinCodeRequest(
                        e.getOldCovrCode(),
                        e.getNewCovrCode(),
                        e.isSkipWeekPassword()
                ) )
                .b( covrApi::changePinCode );
    }

    @Override
    public b_2 updateConnectionStatus( NotificationHubRegistrationRequestEntity input ) {
        return w.a( input )
                .d( e -> new NotificationHubRegistrationRequest( e.getNotificationKey() ) )
                .b( covrApi::notificationHubRegistration );
    }

    @Override
    public b_2 setConnectionAlias( RegisterRecoveryRequestEntity input ) {
        return w.a( RegisterRecoveryRequest
                .getImageRecoveryRequest( input.getBiometricsBytes() ) )
                .b( covrApi::registerBiometricRecovery );
    }

    @Override
    public b_2 sendReadReceipt( ValidatePinCodeRequestEntity input ) {
        return w.a( input )
                .d( e -> new ValidatePinCodeRequest( e.getOldCovrCode() ) )
                .b( covrApi::validatePinCode );
    }

    @Override
    public w<GetConnectionsResponseEntity> getConnections( GetConnectionsInput input ) {
        return w.a( input )
                .d( e -> new GetConnectionsRequest( e.getPageNumber(), e.getPageSize() ) )
                .a( covrApi::getConnections )
                .d( r -> {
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
                    return new GetConnectionsResponseEntity(
                            list,
                            r.getPageSize(),
                            r.getPageNumber(),
                            r.isHasNext()
                    );
                } );
    }

    @Override
    public w<Transaction2> getTransaction( PushFilterRequest input ) {
        return w.a( input )
                .d( e -> new GetTransactionDetailsRequest( e.getTransactionId(), e.getCompanyId() ) )
                .a( covrApi::getTransactionDetails )
                .d( SdkToAppMapper::toAppTransaction );
    }

    @Override
    public w<TransactionsResponseEntity> getTransactions(
            GetTransactionHistoryInput input
    ) {
        return w.a( input )
                .d( e -> new GetTransactionHistoryRequest( e.getPageNumber(), e.getPageSize() ) )
                .a( covrApi::getTransactionHistory )
                .d( r -> {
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
    public w<TransactionsResponseEntity> getTransactionsPage(
            GetTransactionsInput input
    ) {
        return w.a( input )
                .d( e -> new GetTransactionsRequest( e.getPageNumber(), e.getPageSize() ) )
                .a( covrApi::getTransactions )
                .d( r -> {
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
    public w<MarkConnectionAsViewedResponseEntity> markConnectionAsViewed(
            MarkConnectionAsViewedRequestEntity input
    ) {
        return w.a( input )
                .d( e -> new MarkConnectionAsViewedRequest( e.getCompanyId() ) )
                .a( covrApi::markConnectionAsViewed )
                .d( r -> new MarkConnectionAsViewedResponseEntity( r.isSucceeded() ) );
    }

    @Override
    public w<PostQrCodeResponseEntity> postQrCode( PostQrCodeRequestEntity input ) {
        return w.a( input )
                .d( e -> new PostQrCodeRequest( e.getQrCodeString() ) )
                .a( covrApi::addConnection )
                .d( r -> new PostQrCodeResponseEntity(
                        r.getId(),
                        r.getUserName(),
                        r.getCreatedDate(),
                        SdkToAppMapper.toAppCompany( r.getCompany() ),
                        r.getSatatus()
                ) );
    }

    @Override
    public w<Transaction2> createTransaction(
            TransactionConfirmationRequestEntity input
    ) {
        return w.a( input )
                .d( e -> new TransactionConfirmationRequest(
                        AppToSdkMapper.toSdkBiometricType( e.getTransaction() ),
                        e.isAccept(),
                        e.getBioMetricData()
                ) )
                .a( covrApi::postTransaction )
                .d( SdkToAppMapper::toAppTransaction );
    }

    @Override
    public d.c.q<GetPushNotificationsResponseEntity> getPushNotifications() {
        return covrApi.getPushNotifications()
                .b( gn -> new GetPushNotificationsResponseEntity(
                        SdkToAppMapper.toAppTransaction( gn.getTransaction() ),
                        gn.getLockToken()
                ) );
    }

    @Override
    public w<GetUnreadHistoryCountResponseEntity> getUnreadHistoryCount() {
        return covrApi.getUnreadHistoryCount()
                .d( c -> new GetUnreadHistoryCountResponseEntity( c.getCount() ) );
    }

    @Override
    public w<MarkHistoryAsViewedResponseEntity> markHistoryAsViewed() {
        return covrApi.markHistoryAsViewed()
                .d( t -> new MarkHistoryAsViewedResponseEntity( t.isSucceeded() ) );
    }
}
