package com.bravinia.io.sdk.support;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.JsonUtils;
import app.crypto.AesGcm;
import app.crypto.KeyPair;
import app.crypto.SodiumSignatures;

import com.bravinia.io.network.payload.request.BiometricsRequest;
import com.bravinia.io.network.payload.request.NotificationRequest;
import com.bravinia.io.network.payload.request.RegisterRequest2;
import com.bravinia.io.network.payload.request.RegistrationInfo;
import com.bravinia.io.network.model.Status;
import com.bravinia.io.network.request.identity.BiometricDataType;
import com.bravinia.io.network.request.identity.BiometricRecoveryRequest;
import com.bravinia.io.network.request.identity.RegisterBiometricRecoveryRequest;
import com.bravinia.io.network.request.notification.GetConnectionsRequest2;
import com.bravinia.io.network.request.notification.GetNotificationsRequest;
import com.bravinia.io.network.request.notification.GetTransactionsRequest2;
import com.bravinia.io.network.request.notification.MarkConnectionAsViewedRequest2;
import com.bravinia.io.network.request.notification.PostQrCodeRequest2;
import com.bravinia.io.network.request.notification.PostRecoveryRequest;
import com.bravinia.io.network.request.notification.RecoveryPackage;
import com.bravinia.io.network.request.notification.RecoveryPackageData;
import com.bravinia.io.network.request.notification.TransactionDetailsRequest;
import com.bravinia.io.network.transactions.Biometric2;
import com.bravinia.io.network.transactions.Company2;
import com.bravinia.io.network.transactions.ConsumerRequestsHistoryViewGetResponse;
import com.bravinia.io.network.transactions.GetConnectionsResponse2;
import com.bravinia.io.network.transactions.GetPushNotificationsResponse2;
import com.bravinia.io.network.transactions.IsSucceededResponse;
import com.bravinia.io.network.transactions.MarkHistoryAsViewedResponse2;
import com.bravinia.io.network.transactions.Merchant;
import com.bravinia.io.network.transactions.PostQrCodeResponse2;
import com.bravinia.io.network.transactions.Request2;
import com.bravinia.io.network.transactions.Signatures;
import com.bravinia.io.network.transactions.Template2;
import com.bravinia.io.network.transactions.Transaction2;
import com.bravinia.io.network.transactions.TransactionsResponse2;
import com.bravinia.io.network.registration.RegisterResponse;
import com.bravinia.io.network.registration.RegistrationRequestInfoResponse;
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
import com.bravinia.io.sdk.response.Biometric;
import com.bravinia.io.sdk.response.BiometricType;
import com.bravinia.io.sdk.response.Company;
import com.bravinia.io.sdk.response.GetConnectionsResponse;
import com.bravinia.io.sdk.response.GetPushNotificationsResponse;
import com.bravinia.io.sdk.response.GetUnreadHistoryCountResponse;
import com.bravinia.io.sdk.response.MarkConnectionAsViewedResponse;
import com.bravinia.io.sdk.response.MarkHistoryAsViewedResponse;
import com.bravinia.io.sdk.response.MerchantsSdk;
import com.bravinia.io.sdk.response.NtSignature;
import com.bravinia.io.sdk.response.PostQrCodeResponse;
import com.bravinia.io.sdk.response.Request;
import com.bravinia.io.sdk.response.Template;
import com.bravinia.io.sdk.response.Transaction;
import com.bravinia.io.sdk.response.TransactionsResponse;
import com.bravinia.io.sdk.store.SecureStore;
import com.bravinia.io.sdk.storage.model.RegisteredModel;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Static mappers between SDK request and response entities and the network models. The class is
 * abstract and has only static members, so it is never instantiated.
 */
public abstract class ModelMapper {

    /**
     * Calls getId() on the stored registered model with no null check, so this must only be called
     * after registration has been stored.
     */
    public static NotificationRequest toNotificationHubRequest(NotificationHubRegistrationRequest r, SecureStore s) {
        return new NotificationRequest(
                r.getNotificationKey(),
                r.getPlatform(),
                s.getRegisteredModel().getId());
    }

    /**
     * Used to map RegisterRequest entity to domain register request
     *
     * @param request request that comes from sdk api
     * @param accountKey public key BASE64-encoded
     * @param companyKey company key BASE64-encoded
     * @param companyInfoResponse registration request info
     * @param companyPublicKey company public key (bytes)
     * @return domain model for the request
     */
    public static RegisterRequest2 toRegisterRequest(RegisterRequest request,
                                                     String accountKey,
                                                     String companyKey,
                                                     @Nullable RegistrationRequestInfoResponse companyInfoResponse,
                                                     @Nullable byte[] companyPublicKey) {
        // Biometrics are optional. Null bytes leave the biometrics field null rather than sending
        // an empty string.
        byte[] biometricsBytes = request.getBiometricsData();
        BiometricsRequest biometrics = null;
        if (biometricsBytes != null) {
            // NO_WRAP yields a single Base64 line with no line breaks, matching every other
            // encoding in this class.
            String biometricData = Base64.encodeToString(biometricsBytes, Base64.NO_WRAP);
            biometrics = new BiometricsRequest(biometricData);
        }

        // Creation time is in whole seconds and the division truncates: 1700000000999 ms becomes
        // 1700000000.
        long dateCreated = System.currentTimeMillis() / 1000;

        RegistrationInfo registrationInfo = null;
        // Registration info is attached only when a QR code string is present and both the info
        // response and the key bytes are non-null. If any of them is missing, null is sent.
        if (!TextUtils.isEmpty(request.getQrCodeString()) && companyInfoResponse != null && companyPublicKey != null) {
            registrationInfo = new RegistrationInfo(companyInfoResponse.getRegistrationId(),
                    Base64.encodeToString(companyPublicKey, Base64.NO_WRAP),
                    "TODO add",
                    companyInfoResponse.getCompanyPublicKey());
        }

        // Arguments are positional. The two random UUIDs and the generated ids change on every
        // call, so building the request twice gives different requests.
        return new RegisterRequest2(
                request.getRegisterType(),
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString(),
                request.getPhoneNumber(),
                "MTIzNDU2Nzg",
                "ANDROID",
                IdGenerator.generateId().toString(),
                IdGenerator.generateIdString(),
                accountKey,
                companyKey,
                biometrics,
                dateCreated,
                registrationInfo);
    }

    /**
     * Any value other than PICTURE maps to VOICE, including null and any constant added later.
     */
    private static BiometricDataType toBiometricDataType(com.bravinia.io.sdk.request.BiometricDataType type) {
        if (type == com.bravinia.io.sdk.request.BiometricDataType.PICTURE) {
            return BiometricDataType.PICTURE;
        } else {
            return BiometricDataType.VOICE;
        }
    }

    /**
     * Used to map RecoveryRequest to domain model BiometricRecoveryRequest
     *
     * @param request request from sdk api
     * @return domain model for biometric recovery request
     */
    public static BiometricRecoveryRequest toRecoveryRequest(RecoveryRequest request) {
        // Recovery always sends PICTURE. No type is read from the request, unlike
        // toRegisterRecoveryRequest below.
        String base64Bio = Base64.encodeToString(request.getBiometricsBytes(), Base64.NO_WRAP);
        return new BiometricRecoveryRequest(
                request.getUserRecoveryId(),
                base64Bio,
                BiometricDataType.PICTURE
        );
    }

    /**
     * Used to map RegisterRecoveryRequest from sdk entity to domain model request
     *
     * @param request register request from the sdk
     * @return domain model for biometrics recovery registration
     */
    public static RegisterBiometricRecoveryRequest toRegisterRecoveryRequest(RegisterRecoveryRequest request) {
        String base64Bio = Base64.encodeToString(request.getBiometricsBytes(), Base64.NO_WRAP);
        return new RegisterBiometricRecoveryRequest(base64Bio, toBiometricDataType(request.getBiometricDataType()));
    }

    /**
     * Used to map GetConnectionsRequest from sdk entity to domain model request
     *
     * @param request get merchants request from the sdk
     * @return domain model for get merchants request model
     */
    public static GetConnectionsRequest2 toGetConnectionsRequest(GetConnectionsRequest request) {
        // Page number and size are passed through unchanged and are not validated here.
        return new GetConnectionsRequest2(request.getPageNumber(), request.getPageSize());
    }

    /**
     * Used to map GetTransactionDetailsRequest from sdk entity to domain model
     *
     * @param request get transaction details request from sdk
     * @return domain model for get transaction details request
     */
    public static TransactionDetailsRequest toGetTransactionDetailsRequest(GetTransactionDetailsRequest request) {
        return new TransactionDetailsRequest(request.getTransactionId(), request.getCompanyId());
    }

    /**
     * Used to map GetTransactionHistoryRequest frm the sdk model to domain model
     *
     * @param request get transactions history request
     * @return domain model for get transactions request
     */
    public static GetNotificationsRequest toGetTransactionHistoryRequest(GetTransactionHistoryRequest request) {
        return new GetNotificationsRequest(request.getPageNumber(), request.getPageSize());
    }

    /**
     * Used to map GetTransactionsRequest from sdk entity to domain model
     *
     * @param request get transactions request from sdk
     * @return domain model for  get transactions request
     */
    public static GetTransactionsRequest2 toGetTransactionsRequest(GetTransactionsRequest request) {
        // The status is fixed, so this mapper only ever asks for active transactions.
        return new GetTransactionsRequest2(request.getPageNumber(), request.getPageSize(), Status.Active);
    }

    /**
     * Used to map MarkConnectionAsViewedRequest from sdk entity to domain model
     *
     * @param request mark merchant as viewed request
     * @return domain model for mark connection as viewed
     */
    public static MarkConnectionAsViewedRequest2 toMarkConnectionAsViewedRequest(MarkConnectionAsViewedRequest request) {
        return new MarkConnectionAsViewedRequest2(request.getCompanyId());
    }

    /**
     * Used to map PostQrCodeRequest from sdk model to domain model
     *
     * @param request post qr code request from sdk
     * @param manager manager for the secure store
     * @return domain model for post qr code request
     */
    @NonNull
    public static PostQrCodeRequest2 toPostQrCodeRequest(PostQrCodeRequest request, SecureStore manager) {
        // The QR string is expected as "code nonce", split on a single space. "ABC 123" gives code
        // "ABC" and nonce "123", and any third part is ignored. Without a space the whole string
        // is the code and the nonce is empty. Trailing empty parts are dropped by split, so "ABC "
        // keeps its trailing space in the code.
        String[] qrData = request.getQrCodeString().split(" ");
        String qrCode = request.getQrCodeString(); // no nonce? Anyway put all string as is
        String qrNonce = "";
        if (qrData.length > 1) {
            qrCode = qrData[0];
            qrNonce = qrData[1];
        }

        // With no stored registration the user id is empty, and the key and signature are still
        // computed from it.
        String userId = "";
        RegisteredModel model = manager.getRegisteredModel();
        if (model != null) {
            userId = model.getId();
        }

        byte[] privateKey = manager.getPrivateKey();
        // The public key sent comes from keyPairFromSecret over the nonce and user id. The signature
        // field is a detached signature of that public key made with the private key.
        byte[] clientPublicKey = SodiumSignatures.keyPairFromSecret(privateKey, qrNonce, userId).getPublicKey();
        String clientKey64 = Base64.encodeToString(clientPublicKey, Base64.NO_WRAP);
        String clientSignature64 = Base64.encodeToString(SodiumSignatures.signDetached(clientPublicKey, privateKey), Base64.NO_WRAP);

        return new PostQrCodeRequest2(qrCode, clientKey64, clientSignature64);
    }

    /**
     * Used to create a request with encrypted data
     *
     * @param keyPair kay pair of the user
     * @param devicePrivateKey the device's private key, which signs the package
     * @param userRecoveryId user recovery id
     * @return request with encrypted data
     */
    public static PostRecoveryRequest
    toEncryptedNotificationRequest(KeyPair keyPair,
                                   byte[] devicePrivateKey,
                                   String userRecoveryId) throws NoSuchPaddingException, InvalidKeyException,
            NoSuchAlgorithmException, IllegalBlockSizeException,
            BadPaddingException, InvalidAlgorithmParameterException {
        byte[] publicKeyBytes = keyPair.getPublicKey();
        byte[] secretKeyBytes = keyPair.getSecretKey();

        // The secret key goes into the JSON package that is encrypted below.
        String publicKeyJson = Base64.encodeToString(publicKeyBytes, Base64.NO_WRAP);
        String secretKeyJson = Base64.encodeToString(secretKeyBytes, Base64.NO_WRAP);

        String dataToRecovery = JsonUtils.toJson(new RecoveryPackageData(publicKeyJson, secretKeyJson));
        // A fresh random key and nonce are generated on every call, so repeated calls produce
        // different packages.
        byte[] key = SodiumSignatures.randomKey();
        byte[] nonce = SodiumSignatures.randomNonce();
        // String.getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] encryptedData = AesGcm.encrypt(dataToRecovery.getBytes(), key, nonce);
        // The shard is the key bytes followed by the nonce bytes, so its length is the key length
        // plus the nonce length. A reader must split it at the key length.
        byte[] keyShard = ByteArrays.concat(key, nonce);

        RecoveryPackage recoveryPackage = new RecoveryPackage(Base64.encodeToString(encryptedData, Base64.NO_WRAP), Base64.encodeToString(keyShard, Base64.NO_WRAP));
        // The hash is a detached signature of the JSON serialization of the whole package, made with
        // the device's private key. Any change to field names, order or formatting changes it.
        String hash = Base64.encodeToString(SodiumSignatures.signDetached(JsonUtils.toJson(recoveryPackage).getBytes(), devicePrivateKey), Base64.NO_WRAP);

        return new PostRecoveryRequest(userRecoveryId, hash, recoveryPackage);
    }

    //region Response mapping

    private static BiometricType toBiometricType(com.bravinia.io.network.request.notification.BiometricType type) {
        // A null type throws NullPointerException from the switch itself. An unmapped constant
        // falls through to the IllegalStateException.
        switch (type) {
            case NONE:
                return BiometricType.NONE;
            case ACCEPT:
                return BiometricType.ACCEPT;
            case REJECT:
                return BiometricType.REJECT;
            case ALL:
                return BiometricType.ALL;
        }

        throw new IllegalStateException();
    }

    @NonNull
    private static Company toCompany(Company2 company) {
        // The company must be non-null. The logo name is turned into a full URL using the company
        // id.
        return new Company(company.getId(),
                company.getUserName(),
                company.getPublicKey(),
                company.getCreatedDate(),
                company.getCompanyId(),
                company.getName(),
                company.getFullName(),
                company.getWebsiteUrl(),
                company.getWebsiteName(),
                ImageUrls.buildImageUrl(company.getCompanyId(),company.getLogo()),
                company.isActive(),
                company.isViewed(),
                com.bravinia.io.sdk.response.Status.toSdkEntity(company.getStatus()));
    }

    /**
     * Used to map GetConnectionsResponse to sdk entity
     *
     * @param response get connections response domain model
     * @return sdk entity for get connections response
     */
    @NonNull
    public static GetConnectionsResponse toGetConnectionsResponse(@NonNull GetConnectionsResponse2 response) {
        List<Merchant> merchants = response.getMerchants();
        // The page size is only a capacity hint, and the list holds as many merchants as were
        // returned. A negative page size makes the ArrayList constructor throw
        // IllegalArgumentException.
        List<com.bravinia.io.sdk.response.MerchantsSdk> merchantsSdk = new ArrayList<>(response.getPageSize());
        for (Merchant merchant : merchants) {
            Company company = toCompany(merchant.getCompany());
            com.bravinia.io.sdk.response.Status status = com.bravinia.io.sdk.response.Status.toSdkEntity(merchant.getStatus());
            com.bravinia.io.sdk.response.MerchantsSdk merch = new com.bravinia.io.sdk.response.MerchantsSdk(merchant.getId(),
                    merchant.getUserName(),
                    merchant.getCreatedDate(),
                    company,
                    status);
            merchantsSdk.add(merch);
        }

        return new com.bravinia.io.sdk.response.GetConnectionsResponse(merchantsSdk,
                response.getPageSize(),
                response.getPageNumber(),
                response.hasNext());
    }

    /**
     * Used to map get push notifications response to sdk entity
     *
     * @param response get push notifications response
     * @return sdk entity for response
     */
    @NonNull
    public static GetPushNotificationsResponse toGetPushNotificationsResponse(GetPushNotificationsResponse2 response) {
        // Here the company may be null and then maps to null. Signatures and request are
        // dereferenced without checks, so they must be present.
        Transaction2 transaction2 = response.getRequest();
        Company2 notCompany = transaction2.getCompany();
        Company company = notCompany != null ? toCompany(notCompany) : null;
        Template template = toTemplate(transaction2.getTemplate(), transaction2.getCompany());
        Signatures notSignatures = transaction2.getSignatures();
        NtSignature ntSignature = new NtSignature(notSignatures.getCompanySignature(),
                notSignatures.getCovrSignature(),
                notSignatures.getClientSignature(),
                notSignatures.getRegistrationSignature());

        Request2 request2 = transaction2.getRequest();
        Request request = new Request(request2.getTitle(), request2.getMessage(), request2.getAccept(), request2.getReject());
        Transaction transaction = buildTransaction(transaction2, company, template, ntSignature, request);
        return new GetPushNotificationsResponse(transaction, response.getLockToken());
    }

    public static GetUnreadHistoryCountResponse toGetUnreadHistoryCountResponse(ConsumerRequestsHistoryViewGetResponse response) {
        return new GetUnreadHistoryCountResponse(response.getCount());
    }

    public static com.bravinia.io.sdk.response.MarkConnectionAsViewedResponse toMarkConnectionAsViewedResponse(IsSucceededResponse response) {
        return new MarkConnectionAsViewedResponse(response.isSucceeded());
    }

    public static MarkHistoryAsViewedResponse toMarkHistoryAsViewedResponse(MarkHistoryAsViewedResponse2 response) {
        return new MarkHistoryAsViewedResponse(response.isSucceeded());
    }

    /**
     * Used to map PostQrCodeResponse domain model to sdk entity
     *
     * @param response domain model for post qr code response
     * @return sdk entity for post qr code response
     */
    @NonNull
    public static PostQrCodeResponse toPostQrCodeResponse(PostQrCodeResponse2 response) {
        // The status is passed through as is, unlike the other mappers, which convert it with
        // toSdkEntity.
        return new PostQrCodeResponse(response.getId(),
                response.getUserName(),
                response.getCreatedDate(),
                toCompany(response.getCompany()),
                response.getSatatus());
    }

    private static Template toTemplate(Template2 template2, @Nullable Company2 company2) {
        // An image URL is built only when the company is known and the image name is non-empty.
        // Otherwise it is null. The layout type is passed unchanged.
        String transactionImage = company2 != null && !TextUtils.isEmpty(template2.getTransactionImage()) ? ImageUrls.buildImageUrl(company2.getCompanyId(), template2.getTransactionImage()) : null;
        String backgroundImage = company2 != null && !TextUtils.isEmpty(template2.getBackgroundImage()) ? ImageUrls.buildImageUrl(company2.getCompanyId(), template2.getBackgroundImage()) : null;
        return new Template(template2.getLayoutType(), backgroundImage, transactionImage);
    }

    /**
     * Used to map Transaction from domain model to sdk entity
     *
     * @param transaction domain model for the transaction
     * @return sdk entity for the transaction
     */
    @NonNull
    public static Transaction toTransaction(@NonNull Transaction2 transaction) {
        // Unlike the push-notification mapping, the company is required here. A null company
        // throws inside toCompany.
        Company company = toCompany(transaction.getCompany());
        Template template = toTemplate(transaction.getTemplate(), transaction.getCompany());
        Signatures signatures = transaction.getSignatures();
        NtSignature ntSignature = new NtSignature(signatures.getCompanySignature(),
                signatures.getCovrSignature(),
                signatures.getClientSignature(),
                signatures.getRegistrationSignature());

        Request2 notRequest = transaction.getRequest();
        Request request = new Request(notRequest.getTitle(), notRequest.getMessage(), notRequest.getAccept(), notRequest.getReject());
        return buildTransaction(transaction, company, template, ntSignature, request);
    }

    @NonNull
    private static Transaction buildTransaction(Transaction2 transaction,
                                                Company company,
                                                Template template,
                                                NtSignature ntSignature,
                                                Request requestSdk) {
        Biometric2 biometric2 = transaction.getBiometric();
        // Biometric settings are optional, and null stays null.
        Biometric biometric = biometric2 != null ? new Biometric(toBiometricType(biometric2.getBiometricType()), biometric2.getMaxAttemptCount()) : null;
        // Positional arguments: this constructor takes validTo before validFrom.
        return new Transaction(transaction.getId(),
                company,
                transaction.getCompanyClientId(),
                transaction.getTemplateId(),
                template,
                transaction.getValidTo(),
                transaction.getValidFrom(),
                com.bravinia.io.sdk.response.Status.toSdkEntity(transaction.getStatus()),
                transaction.getCreatedByIp(),
                transaction.getVerifiedByIp(),
                transaction.getCreated(),
                transaction.getUpdatedAt(),
                transaction.getAcceptHistoryMessage(),
                transaction.getRejectHistoryMessage(),
                transaction.getExpiredHistoryMessage(),
                transaction.getFailedBiometricHistoryMessage(),
                requestSdk,
                transaction.isViewed(),
                ntSignature,
                biometric);
    }

    /**
     * Used to map TransactionsResponse to SdkEntity
     *
     * @param response transactions response domain model
     * @return sdk entity for response
     */
    @NonNull
    public static TransactionsResponse toTransactionsResponse(@NonNull TransactionsResponse2 response) {
        // Each element is mapped like toTransaction. A single element without a company,
        // signatures or request fails the whole page.
        ArrayList<Transaction> transactionsList = new ArrayList<>(response.getRequests().size());
        for (Transaction2 transaction2 : response.getRequests()) {
            Company company = toCompany(transaction2.getCompany());
            Template template = toTemplate(transaction2.getTemplate(), transaction2.getCompany());
            Signatures signatures = transaction2.getSignatures();
            NtSignature ntSignature = new NtSignature(signatures.getCompanySignature(),
                    signatures.getCovrSignature(),
                    signatures.getClientSignature(),
                    signatures.getRegistrationSignature());

            Request2 notRequest = transaction2.getRequest();
            Request request = new Request(notRequest.getTitle(), notRequest.getMessage(), notRequest.getAccept(), notRequest.getReject());
            Transaction transaction = buildTransaction(transaction2, company, template, ntSignature, request);
            transactionsList.add(transaction);
        }

        return new TransactionsResponse(transactionsList,
                response.isHasNext(),
                response.getPageNumber(),
                response.getPageSize());
    }

    //endregion

    /**
     * Used to map data to a RegisteredModel
     *
     * @param sdkKey SDK key from the InitializeResponse
     * @param response register response from the api
     * @return registered model for storing in a storage
     */
    public static RegisteredModel toStorageEntity(String sdkKey, RegisterResponse response) {
        // Positional order: id, secret, access token, then the SDK key.
        return new RegisteredModel(response.getId(), response.getSecret(),  response.getAccessToken(), sdkKey);
    }

}
