/*
 * Callback receiving either a single result or a list of errors.
 */
package com.bravinia.io.network.core;

import com.bravinia.io.network.response.Error;

import java.util.List;

public interface ResultListener<T> {
    void onResult(T result);
    void onErrors(List<Error> error);
}
