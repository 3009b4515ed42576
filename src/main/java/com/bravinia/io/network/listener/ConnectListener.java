package com.bravinia.io.network.listener;

/**
 * Callback invoked once a connection is established.
 */
public interface ConnectListener {
    void onConnected();
}
