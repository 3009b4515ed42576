package com.bravinia.io.network.listener;

/**
 * Callback receiving any Throwable that ended an operation.
 */
public interface ErrorListener {
    void onError(Throwable throwable);
}
