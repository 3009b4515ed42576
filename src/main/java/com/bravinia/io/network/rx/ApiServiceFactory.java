package com.bravinia.io.network.rx;

import androidx.annotation.NonNull;

import com.bravinia.io.network.client.BaseClient;
import com.bravinia.io.network.rx.api.IdentityApi;

import j.a.a.l_2;
import j.na;
import j.oa;

/**
 * Builds the IdentityApi HTTP service against the base URL given here.
 */
public class ApiServiceFactory extends BaseClient<IdentityApi> {

    public ApiServiceFactory(final String baseUrl) {
        super(baseUrl);
    }

    @NonNull
    @Override
    protected IdentityApi createService(final oa retrofit) {
        return retrofit.a(IdentityApi.class);
    }

    @NonNull
    @Override
    protected na configure(final na builder) {
        // Changes the builder passed in and returns that same instance.
        builder.a(l_2.a());
        return builder;
    }
}
