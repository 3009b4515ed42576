/*
 * OkHttp interceptor that sets the User-Agent header of every request to the configured value
 * before passing the request down the chain. header() replaces any existing User-Agent rather than
 * adding a second one.
 */
package com.bravinia.io.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.header("User-Agent", userAgent);
        return chain.proceed(requestBuilder.build());
    }

}
