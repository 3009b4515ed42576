/*
 * Provides logging entry points for the key exchange code, with static log overloads that take a
 * message or any object, and instances that hold a tag. It also builds a pretty-printing Gson
 * carrying a serializer and a deserializer for each of five enum types, so those enums convert
 * through their own value strings rather than Gson's defaults.
 */
package com.bravinia.io.network.keyexchange;

import com.bravinia.io.network.model.RegisterType;
import com.bravinia.io.network.model.Status;
import com.bravinia.io.network.request.identity.BiometricDataType;
import com.bravinia.io.network.request.identity.BiometricRecoveryStatus;
import com.bravinia.io.network.request.notification.BiometricType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

public class Logger {

    private final String tag;
    /**
     * Built once when the class loads and shared by all instances; each enum gets two
     * registrations, one for writing and one for reading.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(RegisterType.class, new RegisterType.Serializer())
            .registerTypeAdapter(RegisterType.class, new RegisterType.Deserializer())
            .registerTypeAdapter(Status.class, new Status.Serializer())
            .registerTypeAdapter(Status.class, new Status.Deserializer())
            .registerTypeAdapter(BiometricType.class, new BiometricType.Serializer())
            .registerTypeAdapter(BiometricType.class, new BiometricType.Deserializer())
            .registerTypeAdapter(BiometricDataType.class, new BiometricDataType.Serializer())
            .registerTypeAdapter(BiometricDataType.class, new BiometricDataType.Deserializer())
            .registerTypeAdapter(BiometricRecoveryStatus.class, new BiometricRecoveryStatus.Serializer())
            .registerTypeAdapter(BiometricRecoveryStatus.class, new BiometricRecoveryStatus.Deserializer())
            .setPrettyPrinting().create();
    private final JsonParser parser = new JsonParser();

    public Logger(String tag) {
        this.tag = tag;
    }

    public static void log(Object object) {
    }

    public static void log(String message) {
    }

    public void report(String message) {
    }
}
