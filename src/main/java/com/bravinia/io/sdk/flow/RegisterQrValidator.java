package com.bravinia.io.sdk.flow;

import android.net.Uri;
import android.util.Pair;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.bravinia.io.sdk.exception.RegistrationQrCodeInvalidDateException;
import com.bravinia.io.sdk.exception.RegistrationQrCodeInvalidException;
import com.bravinia.io.sdk.request.RegisterRequestRequest;

import d.c.b_2;
import d.c.w;

import java.net.MalformedURLException;
import java.util.Date;

public class RegisterQrValidator {

    private final NetworkTimeProvider clock;

    public RegisterQrValidator(NetworkTimeProvider clock) {
        this.clock  = clock;
    }

    /**
     * Only a valid URL is parsed. The expiry is compared with network time, not the device clock.
     */
    public b_2 validateQrCode(@NonNull String qrCode) {
        return w.a(qrCode)
                .a(value -> {
                    if (URLUtil.isValidUrl(qrCode)) {
                        return w.a(value);
                    } else {
                        return w.a(new MalformedURLException());
                    }
                })
                .d(Uri::parse)
                .d(RegisterRequestRequest::new)
                .a(clock.fetchNetworkTime(), Pair::new)
                .b(pair -> {
                    final RegisterRequestRequest request = pair.first;
                    final Date current = pair.second;
                    // Converts milliseconds to seconds, e.g. 1,500,999 ms gives 1,500 s.
                    final long currentSeconds = current.getTime() / 1000;
                    final Long exp = request.getExp();

                    if (!request.isValid() || exp == null || (exp <= currentSeconds)) {
                        final RegistrationQrCodeInvalidException error;
                        // The date error is raised only when exp is strictly earlier than now. A
                        // missing exp, or an exp equal to now, gives the generic invalid error.
                        if (exp == null || exp >= currentSeconds) {
                            error = new RegistrationQrCodeInvalidException();
                        } else {
                            error = new RegistrationQrCodeInvalidDateException();
                        }
                        return b_2.a(error);
                    } else {
                        return b_2.b();
                    }
                });
    }
}
