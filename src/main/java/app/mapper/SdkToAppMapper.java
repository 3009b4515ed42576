/*
 * Converts SDK response objects into the app's own model types, and SDK lock information into the
 * app's unlock-time entity. toAppTransaction delegates each nested part to the per-type mappers
 * here, treats company and biometric as optional, and rescales timestamps to milliseconds. Lock
 * data arrives either as an AppUnlockTime or inside an AppLockedException, and both routes end in
 * toAppLockInfo. Unmatched statuses and biometric types become null, while an unmatched lock type
 * throws.
 */
package app.mapper;

import androidx.annotation.Nullable;

import app.model.AppStatus;
import app.model.BiometricEntity;
import app.model.BiometricType2;
import app.model.CompanyEntity;
import app.model.LockState;
import app.model.NtSignatureEntity;
import app.model.RequestEntity;
import app.model.TemplateEntity;
import app.model.Transaction2;
import app.response.AppUnlockTimeEntity;

import com.bravinia.io.sdk.exception.AppLockedException;
import com.bravinia.io.sdk.response.AppUnlockTime;
import com.bravinia.io.sdk.response.Biometric;
import com.bravinia.io.sdk.response.BiometricType;
import com.bravinia.io.sdk.response.Company;
import com.bravinia.io.sdk.response.NtSignature;
import com.bravinia.io.sdk.response.Request;
import com.bravinia.io.sdk.response.Status;
import com.bravinia.io.sdk.response.Template;
import com.bravinia.io.sdk.response.Transaction;
import com.bravinia.io.sdk.storage.model.LockType;

public abstract class SdkToAppMapper {
    /**
     * Null in gives null out, which is how a transaction without biometric settings keeps a null
     * BiometricEntity.
     */
    @Nullable
    private static BiometricEntity toAppBiometric(@Nullable Biometric biometric) {
        if (biometric == null) {
            return null;
        }
        BiometricType2 biometricType = toAppBiometricType(biometric.getBiometricType());
        return new BiometricEntity(biometricType, biometric.getMaxAttemptCount());
    }

    /**
     * Copies attempts left, unlock time and lock type from the exception into an AppUnlockTime so
     * the conversion in toAppLockInfo is shared with the non-exception path.
     */
    public static AppUnlockTimeEntity toAppLockInfoFromException(AppLockedException appLockedException) {
        AppUnlockTime lockInfo = new AppUnlockTime(
                appLockedException.getAttemptsLeft(),
                appLockedException.getUnlockTime(),
                appLockedException.getLockType()
        );
        return toAppLockInfo(lockInfo);
    }

    /**
     * Attempt count and unlock time are copied unchanged; only the lock type is converted, and
     * that step throws if the type is null or unmatched.
     */
    public static AppUnlockTimeEntity toAppLockInfo(AppUnlockTime lockInfo) {
        return new AppUnlockTimeEntity(
                lockInfo.getAttemptsLeft(),
                lockInfo.getUnlockedTime(),
                toAppLockType(lockInfo.getLockType())
        );
    }

    /**
     * Name-for-name mapping of the four biometric constants; a null argument throws
     * NullPointerException from the switch, and any other constant yields null.
     */
    private static BiometricType2 toAppBiometricType(BiometricType biometricType) {
        switch (biometricType) {
            case NONE: return BiometricType2.NONE;
            case ACCEPT: return BiometricType2.ACCEPT;
            case REJECT: return BiometricType2.REJECT;
            case ALL: return BiometricType2.ALL;
        }

        return null;
    }

    /**
     * Requires a non-null company; its status goes through toAppStatus, so a null SDK status
     * becomes a null app status.
     */
    public static CompanyEntity toAppCompany(Company company) {
        return new CompanyEntity(
                company.getId(),
                company.getUserName(),
                company.getPublicKey(),
                company.getCreatedDate(),
                company.getCompanyId(),
                company.getName(),
                company.getFullName(),
                company.getWebsiteUrl(),
                company.getWebsiteName(),
                company.getLogo(),
                company.isActive(),
                company.isViewed(),
                toAppStatus(company.getStatus())
        );
    }

    /**
     * Unlike the other enum mappings, an unmatched lock type is an error rather than null, so
     * every returned AppUnlockTimeEntity carries one of the three LockState values.
     */
    private static LockState toAppLockType(LockType lockType) {
        switch (lockType) {
            case NOT_LOCKED: return LockState.NOT_LOCKED;
            case LOCKED_NO_TIME_OUT: return LockState.LOCKED_NO_TIME_OUT;
            case LOCKED_WITH_TIME_OUT: return LockState.LOCKED_WITH_TIME_OUT;
        }

        throw new IllegalStateException();
    }

    /**
     * The SDK's second signature getter feeds the entity's second slot; the argument order must
     * match the NtSignatureEntity constructor.
     */
    public static NtSignatureEntity toAppSignature(NtSignature ntSignature) {
        return new NtSignatureEntity(
                ntSignature.getCompanySignature(),
                ntSignature.getCovrSignature(),
                ntSignature.getClientSignature(),
                ntSignature.getRegistrationSignature()
        );
    }

    public static RequestEntity toAppRequest(Request request) {
        return new RequestEntity(
                request.getTitle(),
                request.getMessage(),
                request.getAccept(),
                request.getReject()
        );
    }

    /**
     * Null maps to null and any unlisted constant also to null, mirroring toSdkStatus in
     * AppToSdkMapper.
     */
    @Nullable
    public static AppStatus toAppStatus(@Nullable Status status) {
        if (status == null) {
            return null;
        }

        switch (status) {
            case ACTIVE: return AppStatus.ACTIVE;
            case EXPIRED: return AppStatus.EXPIRED;
            case ACCEPTED: return AppStatus.ACCEPTED;
            case REJECTED: return AppStatus.REJECTED;
            case FAILED_BIOMETRIC: return AppStatus.FAILED_BIOMETRIC;
        }

        return null;
    }

    public static TemplateEntity toAppTemplate(Template template) {
        return new TemplateEntity(
                template.getLayoutType(),
                template.getBackgroundImage(),
                template.getTransactionImage()
        );
    }

    /**
     * Template, request and signature are passed to mappers that dereference them, so they must be
     * non-null, while company and biometric may be absent. Each timestamp is multiplied by the
     * long literal 1000L, so the product uses long arithmetic: a value of 1500 seconds becomes
     * 1500000 milliseconds.
     */
    public static Transaction2 toAppTransaction(Transaction transaction) {
        Company company = transaction.getCompany();
        // Stays null when the SDK transaction has no company, instead of failing inside
        // toAppCompany.
        CompanyEntity companyEntity = null;
        if (company != null) {
            companyEntity = toAppCompany(company);
        }

        TemplateEntity templateEntity = toAppTemplate(transaction.getTemplate());
        AppStatus status = toAppStatus(transaction.getStatus());
        RequestEntity requestEntity = toAppRequest(transaction.getRequest());
        NtSignatureEntity ntSignatureEntity = toAppSignature(transaction.getSignature());
        BiometricEntity biometricEntity = toAppBiometric(transaction.getBiometric());

        // time values are scaled by 1000 (seconds to milliseconds)
        return new Transaction2(
                transaction.getId(),
                companyEntity,
                transaction.getCompanyClientId(),
                transaction.getTemplateId(),
                templateEntity,
                transaction.getValidTo() * 1000L,
                transaction.getValidFrom() * 1000L,
                status,
                transaction.getCreatedByIp(),
                transaction.getVerifiedByIp(),
                transaction.getCreated() * 1000L,
                transaction.getUpdatedAt() * 1000L,
                transaction.getAcceptHistoryMessage(),
                transaction.getRejectHistoryMessage(),
                transaction.getExpiredHistoryMessage(),
                transaction.getFailedBiometricHistoryMessage(),
                requestEntity,
                transaction.isViewed(),
                ntSignatureEntity,
                biometricEntity
        );
    }
}
