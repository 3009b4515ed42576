package com.bravinia.io.network.listener;

/**
 * Callback invoked once an operation has completed.
 */
public interface CompleteListener {

    void onComplete();
}
