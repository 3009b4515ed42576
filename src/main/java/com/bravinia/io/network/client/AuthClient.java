/*
 * Retrofit client for AuthApi built on BaseClient's shared HTTP and Gson setup; configure returns
 * the builder unchanged and createService lets Retrofit implement the interface.
 */
package com.bravinia.io.network.client;

import androidx.annotation.NonNull;

import com.bravinia.io.network.api.AuthApi;

import retrofit2.Retrofit;

public class AuthClient extends BaseClient<AuthApi> {

    private static AuthClient instance = null;

    public AuthClient(String userAgent) {
        super(userAgent);
    }

    /**
     * Caches one instance: the first call's userAgent is kept, and later calls return that
     * instance whatever userAgent they pass. The public constructor still allows separate
     * instances.
     */
    public static AuthClient buildHttpClient(String userAgent) {
        if (instance==null) {
            instance = new AuthClient(userAgent);
        }
        return instance;
    }

    @NonNull
    @Override
    protected AuthApi createService(Retrofit retrofit) {
        return retrofit.create(AuthApi.class);
    }

    @NonNull
    @Override
    protected Retrofit.Builder configure(Retrofit.Builder builder) {
        return builder;
    }
}
