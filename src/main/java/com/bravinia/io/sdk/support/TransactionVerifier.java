package com.bravinia.io.sdk.support;

import android.util.Base64;

import app.crypto.SodiumSignatures;

import com.bravinia.io.sdk.exception.TransactionSignatureNotMatchException;
import com.bravinia.io.sdk.response.Transaction;
import com.bravinia.io.sdk.response.TransactionsResponse;
import com.bravinia.io.sdk.store.SecureStore;
import com.bravinia.io.sdk.storage.model.RegisteredModel;

/**
 * Used to verify signatures of the transaction
 */
public abstract class TransactionVerifier {

    /**
     * The signed data is id + created (decimal) + company signature, with no separators. For
     * example, id "t1", created 1700000000 and signature "abc" give "t11700000000abc". It is
     * checked against the embedded public key, or the one set in bravinia.server.signing.key.
     */
    public static void verifyCovrSignature(Transaction transaction) {
        String covrData = transaction.getId()
                + Long.toString(transaction.getCreated())
                + transaction.getSignature().getCompanySignature();
        byte[] covrSignature = Base64.decode(transaction.getSignature().getCovrSignature(), Base64.NO_WRAP);
        boolean covrValid = SodiumSignatures.verifySignature(covrSignature, covrData.getBytes(), Base64.decode(System.getProperty("bravinia.server.signing.key", "9iYUu7iiywcFUgqMR9/koW9h8x+M3CuVqi511tjMBlk=").getBytes(), Base64.NO_WRAP));
        if (!covrValid) {
            throw new TransactionSignatureNotMatchException(TransactionSignatureNotMatchException.FailureType.COVR_SIGNATURE);
        }
    }

    public static void verifyRegistrationSignature(Transaction transaction,
                                                   String id,
                                                   byte[] clientKeyPublicBytes,
                                                   byte[] clientKeyPrivateBytes) {
        String companyId = transaction.getCompany().getCompanyId();
        // The check is delegated to verifyResponse with the company id, the user id and both
        // client keys.
        boolean isVerify = SodiumSignatures.verifyResponse(
                companyId,
                id,
                transaction.getSignature().getRegistrationSignature(),
                clientKeyPrivateBytes,
                clientKeyPublicBytes
        );

        if (!isVerify) {
            throw new TransactionSignatureNotMatchException(TransactionSignatureNotMatchException.FailureType.REGISTRATION_SIGNATURE);
        }
    }

    /**
     * Used to verify company signature of the transaction
     *
     * @param transaction transaction to be verified
     * @param companyPublicKey public key of the company that created the transaction
     */
    public static void verifyCompanySignature(Transaction transaction, byte[] companyPublicKey) {
        String companyId = transaction.getCompany().getCompanyId();
        String companyClientId = transaction.getCompanyClientId();
        String templateId = transaction.getTemplateId();
        long validFrom = transaction.getValidFrom();
        long validTo = transaction.getValidTo();
        String title = transaction.getRequest().getTitle();
        String message = transaction.getRequest().getMessage();
        String accept = transaction.getRequest().getAccept();
        String reject = transaction.getRequest().getReject();

        // Concatenated in this exact order with no separators, and the longs are written in
        // decimal. A null field becomes the text "null". Any reordering stops the company
        // signature from matching.
        String companyData =
                companyId +
                        companyClientId +
                        templateId +
                        validFrom +
                        validTo +
                        title +
                        message +
                        accept +
                        reject;

        byte[] companySignature = Base64.decode(transaction.getSignature().getCompanySignature(), Base64.NO_WRAP);
        // getBytes() uses the platform default charset, UTF-8 on Android.
        boolean companyValid = SodiumSignatures.verifySignature(companySignature, companyData.getBytes(), companyPublicKey);
        if (!companyValid) {
            throw new TransactionSignatureNotMatchException(TransactionSignatureNotMatchException.FailureType.COMPANY_SIGNATURE);
        }
    }

    /**
     * Used to perform all signature verification of the transaction
     *
     * @param response transactions response to be verified
     * @param secureStore class to store cryptography-related data
     * @throws TransactionSignatureNotMatchException signature that failed
     */
    public static void verifyTransactions(TransactionsResponse response, SecureStore secureStore) {
        byte[] clientKeyPrivateBytes = secureStore.getPrivateKey();
        RegisteredModel model = secureStore.getRegisteredModel();
        byte[] clientKeyPublicBytes = secureStore.getPublicKey();
        // With no stored registration an empty id is used, so registration checks run against "".
        String id = model != null ? model.getId() : "";

        // Checks run as registration, then company, then covr, and stop at the first exception. An
        // empty list checks nothing.
        for(Transaction transaction : response.getTransactions()) {
            byte[] companyPublicKey = secureStore.getCompanyPublicKey(transaction.getCompany().getCompanyId());
            verifyRegistrationSignature(transaction, id, clientKeyPublicBytes, clientKeyPrivateBytes);
            verifyCompanySignature(transaction, companyPublicKey);
            verifyCovrSignature(transaction);
        }
    }

}
