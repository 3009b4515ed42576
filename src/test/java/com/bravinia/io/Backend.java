/*
 * Starts one BackendServer lazily on the first get and copies its settings map into system
 * properties; every later caller in the JVM, across tests, shares that running server.
 */
package com.bravinia.io;

import com.bravinia.io.server.BackendServer;

import java.util.Map;

/**
 * One stand-in backend on loopback for the whole test run, with the app's settings pointed at it (the app
 * keeps some of them, such as its REST client, for the life of the process).
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer get() {
        // synchronized on the class, so two concurrent first calls start only one server.
        if (server == null) {
            server = new BackendServer();
            try {
                server.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // Properties are set only after start succeeds, and only once, so a later get never
            // rewrites them.
            for (Map.Entry<String, String> setting : server.settings().entrySet()) {
                System.setProperty(setting.getKey(), setting.getValue());
            }
        }
        return server;
    }
}
