/*
 * Sends a request through an endpoint, emitting the response as a Single.
 */
package com.bravinia.io.sdk.support;

import com.bravinia.io.network.rx.api.EndpointApi;

import io.reactivex.Single;

public interface RequestExecutor<Response, Request> {
    Single<Response> execute(EndpointApi endpoint, Request request);
}
