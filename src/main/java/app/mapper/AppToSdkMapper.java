/*
 * Converts the app's model objects back into the SDK's response types. toSdkTransaction walks a
 * Transaction2 and rebuilds each nested part (company, template, request, signature and an
 * optional biometric) as its SDK counterpart, then assembles the SDK Transaction. Enum fields go
 * through toSdkStatus and toSdkBiometricType, which match constants by name. The class holds no
 * state and every method is static.
 */
package app.mapper;

import androidx.annotation.Nullable;

import app.model.AppStatus;
import app.model.BiometricEntity;
import app.model.BiometricType2;
import app.model.CompanyEntity;
import app.model.NtSignatureEntity;
import app.model.RequestEntity;
import app.model.TemplateEntity;
import app.model.Transaction2;

import com.bravinia.io.sdk.response.Biometric;
import com.bravinia.io.sdk.response.BiometricType;
import com.bravinia.io.sdk.response.Company;
import com.bravinia.io.sdk.response.NtSignature;
import com.bravinia.io.sdk.response.Request;
import com.bravinia.io.sdk.response.Status;
import com.bravinia.io.sdk.response.Template;
import com.bravinia.io.sdk.response.Transaction;

public abstract class AppToSdkMapper {
    /**
     * Maps each of the four app biometric constants to the SDK constant of the same name; a null
     * argument makes the switch throw NullPointerException.
     */
    private static BiometricType toSdkBiometricType(BiometricType2 biometricType) {
        switch (biometricType) {
            case NONE: return BiometricType.NONE;
            case ACCEPT: return BiometricType.ACCEPT;
            case REJECT: return BiometricType.REJECT;
            case ALL: return BiometricType.ALL;
        }

        // Reached only for a constant outside the four cases above, which then maps to null.
        return null;
    }

    @Nullable
    public static Status toSdkStatus(@Nullable AppStatus status) {
        // A null status maps to null rather than failing in the switch, so optional status fields
        // pass through.
        if (status == null) {
            return null;
        }

        switch (status) {
            case ACTIVE: return Status.ACTIVE;
            case EXPIRED: return Status.EXPIRED;
            case ACCEPTED: return Status.ACCEPTED;
            case REJECTED: return Status.REJECTED;
            case FAILED_BIOMETRIC: return Status.FAILED_BIOMETRIC;
        }

        return null;
    }

    /**
     * Company, template, request and signature are dereferenced without checks, so the transaction
     * and these four parts must be non-null or a NullPointerException results; the biometric is
     * the only optional part. Scalar fields, timestamps included, are copied as held without
     * rescaling.
     */
    public static Transaction toSdkTransaction(Transaction2 transaction) {
        CompanyEntity companyEntity = transaction.getCompany();
        // The company's own status is converted separately, so a null entity status becomes a null
        // SDK status.
        Company company = new Company(
                companyEntity.getId(),
                companyEntity.getUserName(),
                companyEntity.getPublicKey(),
                companyEntity.getCreatedDate(),
                companyEntity.getCompanyId(),
                companyEntity.getName(),
                companyEntity.getFullName(),
                companyEntity.getWebsiteUrl(),
                companyEntity.getWebsiteName(),
                companyEntity.getLogo(),
                companyEntity.isActive(),
                companyEntity.isViewed(),
                toSdkStatus(companyEntity.getStatus())
        );

        TemplateEntity templateEntity = transaction.getTemplate();
        Template template = new Template(
                templateEntity.getLayoutType(),
                templateEntity.getBackgroundImage(),
                templateEntity.getTransactionImage()
        );

        RequestEntity requestEntity = transaction.getRequest();
        Request request = new Request(
                requestEntity.getTitle(),
                requestEntity.getMessage(),
                requestEntity.getAccept(),
                requestEntity.getReject()
        );

        // The second SDK slot is filled from the provider signature getter; argument order must
        // match the NtSignature constructor.
        NtSignatureEntity ntSignatureEntity = transaction.getSignature();
        NtSignature ntSignature = new NtSignature(
                ntSignatureEntity.getCompanySignature(),
                ntSignatureEntity.getProviderSignature(),
                ntSignatureEntity.getClientSignature(),
                ntSignatureEntity.getRegistrationSignature()
        );

        BiometricEntity biometricEntity = transaction.getBiometric();
        // Stays null when the transaction has no biometric, and the SDK Transaction then receives
        // that null.
        Biometric biometric = null;
        if (biometricEntity != null) {
            biometric = new Biometric(
                    toSdkBiometricType(biometricEntity.getBiometricType()),
                    biometricEntity.getMaxAttemptCount()
            );
        }

        // Arguments are positional and must keep the SDK constructor's order; the converted
        // transaction status and the nested objects built above sit between the copied scalars.
        return new Transaction(
                transaction.getId(),
                company,
                transaction.getCompanyClientId(),
                transaction.getTemplateId(),
                template,
                transaction.getValidTo(),
                transaction.getValidFrom(),
                toSdkStatus(transaction.getStatus()),
                transaction.getCreatedByIp(),
                transaction.getVerifiedByIp(),
                transaction.getCreated(),
                transaction.getUpdatedAt(),
                transaction.getAcceptHistoryMessage(),
                transaction.getRejectHistoryMessage(),
                transaction.getExpiredHistoryMessage(),
                transaction.getFailedBiometricHistoryMessage(),
                request,
                transaction.isViewed(),
                ntSignature,
                biometric
        );
    }
}
