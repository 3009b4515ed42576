/*
 * Turns network failures into the SDK's exception types and wraps them in RxJava error sources.
 * toException picks a mapping by throwable type. SignalR failures carrying exactly one error
 * become a specific exception chosen by its numeric code, and server failures become
 * ApiNetworkException. Other exceptions pass through, and non-Exception throwables are wrapped.
 * fromErrors separately turns a list of error responses into a single or composite exception.
 */
package com.bravinia.io.sdk.support;

import androidx.annotation.Nullable;

import com.bravinia.io.network.exception.SignalRException;
import com.bravinia.io.network.exception.ServerException;
import com.bravinia.io.network.response.Error;
import com.bravinia.io.network.response.auth.ErrorResponse;
import com.bravinia.io.sdk.exception.ApiNetworkCompositeException;
import com.bravinia.io.sdk.exception.ApiNetworkException;
import com.bravinia.io.sdk.exception.CovrInternalException;
import com.bravinia.io.sdk.exception.network.BiometricDataIsRequiredException;
import com.bravinia.io.sdk.exception.network.BiometricNotVerifiedException;
import com.bravinia.io.sdk.exception.network.BiometricServiceErrorException;
import com.bravinia.io.sdk.exception.network.BiometricTypeIsRequiredException;
import com.bravinia.io.sdk.exception.network.DataIsRequiredException;
import com.bravinia.io.sdk.exception.network.InvalidCompanyLicenseCredentialsException;
import com.bravinia.io.sdk.exception.network.InvalidCompanySdkKeyException;
import com.bravinia.io.sdk.exception.network.KeyShardIsRequiredException;
import com.bravinia.io.sdk.exception.network.RecoveryPackageIsNotFoundException;
import com.bravinia.io.sdk.exception.network.SignatureIsRequiredException;
import com.bravinia.io.sdk.exception.network.UserBiometricSubjectIdNotFoundException;
import com.bravinia.io.sdk.exception.network.UserIsNotInRecoveryModeException;
import com.bravinia.io.sdk.exception.network.UserRecoveryIdIsRequiredException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public abstract class ApiExceptions {

    /**
     * Only a lone error is mapped by code; zero or several errors are wrapped together in an
     * ApiNetworkCompositeException built from the whole exception.
     */
    private static ApiNetworkException mapSingleError(SignalRException exception) {
        List<Error> errors = exception.getErrors();
        if (errors.size() == 1) {
            Error error = errors.get(0);
            int errorCode = error.getCode();

            // Mapped codes fall in 1201–1202, 1301–1305 and 1401–1406; for example 1303 yields
            // UserBiometricSubjectIdNotFoundException, while any other code such as 1500 falls
            // back to a plain ApiNetworkException.
            if (1201 == errorCode) return new InvalidCompanySdkKeyException(error);
            else if (1202 == errorCode) return new InvalidCompanyLicenseCredentialsException(error);
            else if (1301 == errorCode) return new BiometricServiceErrorException(error);
            else if (1302 == errorCode) return new BiometricNotVerifiedException(error);
            else if (1303 == errorCode) return new UserBiometricSubjectIdNotFoundException(error);
            else if (1304 == errorCode) return new BiometricDataIsRequiredException(error);
            else if (1305 == errorCode) return new BiometricTypeIsRequiredException(error);
            else if (1401 == errorCode) return new UserRecoveryIdIsRequiredException(error);
            else if (1402 == errorCode) return new SignatureIsRequiredException(error);
            else if (1403 == errorCode) return new DataIsRequiredException(error);
            else if (1404 == errorCode) return new KeyShardIsRequiredException(error);
            else if (1405 == errorCode) return new RecoveryPackageIsNotFoundException(error);
            else if (1406 == errorCode) return new UserIsNotInRecoveryModeException(error);
            else return new ApiNetworkException(error);
        } else {
            return new ApiNetworkCompositeException(exception);
        }
    }

    /**
     * Returns null for a null or empty list and one ApiNetworkException for a single response.
     * Otherwise it returns a composite holding one exception per response, in list order.
     */
    @Nullable
    public static ApiNetworkException fromErrors(List<ErrorResponse> errorResponses) {
        if (errorResponses != null && errorResponses.size() != 0) {
            if (errorResponses.size() == 1) {
                return new ApiNetworkException(errorResponses.get(0));
            } else {
                List<ApiNetworkException> apiNetworkExceptionList = new ArrayList<>();
                for (ErrorResponse errorResponse : errorResponses) {
                    apiNetworkExceptionList.add(new ApiNetworkException(errorResponse));
                }
                return new ApiNetworkCompositeException(apiNetworkExceptionList);
            }
        }
        return null;
    }

    /**
     * Each of these factories emits the mapped error on subscription and never a value.
     */
    public static Completable toCompletable(Throwable throwable) {
        return Completable.error(toException(throwable));
    }

    /**
     * Returns an Observable that emits only the mapped error.
     */
    public static <T> Observable<T> toMaybe(Throwable throwable) {
        return Observable.error(toException(throwable));
    }

    public static <T> Single<T> toSingle(Throwable throwable) {
        return Single.error(toException(throwable));
    }

    /**
     * Checks run in order and the first match wins, so SignalRException is tested before
     * ServerException and both before the generic Exception branch. For example, an IOException is
     * returned unchanged, while an OutOfMemoryError is wrapped in CovrInternalException.
     */
    private static Exception toException(Throwable throwable) {
        if (throwable instanceof SignalRException) {
            return ApiExceptions.mapSingleError((SignalRException) throwable);
        } else if (throwable instanceof ServerException) {
            return new ApiNetworkException((ServerException) throwable);
        } else if (throwable instanceof Exception) {
            return (Exception) throwable;
        } else {
            return new CovrInternalException(throwable);
        }
    }
}
