/*
 * Checks a registration QR string. It must be a valid URL, parse into a RegisterRequestRequest
 * that reports itself valid, and carry an expiry later than the time from
 * clock.fetchNetworkTime(). A failed check becomes one of two exceptions, chosen by the expiry.
 */
package com.bravinia.io.sdk.flow;

import android.net.Uri;
import android.util.Pair;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.bravinia.io.sdk.exception.RegistrationQrCodeInvalidDateException;
import com.bravinia.io.sdk.exception.RegistrationQrCodeInvalidException;
import com.bravinia.io.sdk.request.RegisterRequestRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.net.MalformedURLException;
import java.util.Date;

public class RegisterQrValidator {

    private final NetworkTimeProvider clock;

    public RegisterQrValidator(NetworkTimeProvider clock) {
        this.clock  = clock;
    }

    public Completable validateQrCode(@NonNull String qrCode) {
        return Single.just(qrCode)
                .flatMap(value -> {
                    // A string that is not a valid URL fails with MalformedURLException before
                    // parsing or the time fetch is used.
                    if (URLUtil.isValidUrl(qrCode)) {
                        return Single.just(value);
                    } else {
                        return Single.error(new MalformedURLException());
                    }
                })
                .map(Uri::parse)
                .map(RegisterRequestRequest::new)
                .zipWith(clock.fetchNetworkTime(), Pair::new)
                .flatMapCompletable(pair -> {
                    final RegisterRequestRequest request = pair.first;
                    final Date current = pair.second;
                    // Expiry is compared in seconds, so the millisecond time is divided by 1000.
                    final long currentSeconds = current.getTime() / 1000;
                    final Long exp = request.getExp();

                    if (!request.isValid() || exp == null || (exp <= currentSeconds)) {
                        final RuntimeException error;
                        // Exp 100 at now 150 gives the date exception. Exp 150 at now 150, a null
                        // exp, or an invalid request with exp 200 gives
                        // RegistrationQrCodeInvalidException.
                        if (exp == null || exp >= currentSeconds) {
                            error = new RegistrationQrCodeInvalidException();
                        } else {
                            error = new RegistrationQrCodeInvalidDateException();
                        }
                        return Completable.error(error);
                    } else {
                        return Completable.complete();
                    }
                });
    }
}
