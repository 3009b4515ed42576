package com.bravinia.io.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Y;
import okhttp3.aa;
import okhttp3.qa;
import okhttp3.ya;

/**
 * OkHttp interceptor that passes each request on with the User-Agent header given at construction.
 */
public class UserAgentInterceptor implements aa {

    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public ya intercept(@NonNull Y chain) throws IOException {
        qa requestBuilder = chain.m().g();
        requestBuilder.b("User-Agent", userAgent);
        return chain.a(requestBuilder.a());
    }

}
