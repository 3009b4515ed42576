/*
 * Supplies the EndpointApi used for calls, or throws ApiHubNotConnectedException instead of
 * returning one.
 */
package com.bravinia.io.sdk.flow;

import com.bravinia.io.network.rx.api.EndpointApi;
import com.bravinia.io.sdk.exception.ApiHubNotConnectedException;

public interface ApiHubProvider {

    EndpointApi getApiHub() throws ApiHubNotConnectedException;
}
