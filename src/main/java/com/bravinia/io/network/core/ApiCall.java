/*
 * Call wrapper whose execute returns the result wrapped in a Response.
 */
package com.bravinia.io.network.core;

import com.bravinia.io.network.response.Response;

public interface ApiCall<T> {

    Response<T> execute();
}
