/*
 * Adapts BaseClient to the IdentityApi HTTP service. configure adds the RxJava 2 call adapter to
 * the Retrofit builder, and createService turns a built Retrofit into an IdentityApi proxy.
 */
package com.bravinia.io.network.rx;

import androidx.annotation.NonNull;

import com.bravinia.io.network.client.BaseClient;
import com.bravinia.io.network.rx.api.IdentityApi;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit.Builder;
import retrofit2.Retrofit;

/**
 * Builds the IdentityApi HTTP service, whose requests carry the user agent given here.
 */
public class ApiServiceFactory extends BaseClient<IdentityApi> {

    public ApiServiceFactory(final String userAgent) {
        super(userAgent);
    }

    @NonNull
    @Override
    protected IdentityApi createService(final Retrofit retrofit) {
        return retrofit.create(IdentityApi.class);
    }

    @NonNull
    @Override
    protected Builder configure(final Builder builder) {
        // Without this adapter, Retrofit could not return the Single types that IdentityApi
        // declares.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder;
    }
}
