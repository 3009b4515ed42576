package com.bravinia.io.network.keyexchange;

import com.bravinia.io.network.model.RegisterType;
import com.bravinia.io.network.model.Status;
import com.bravinia.io.network.request.identity.BiometricDataType;
import com.bravinia.io.network.request.identity.BiometricRecoveryStatus;
import com.bravinia.io.network.request.notification.BiometricType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.u;

/**
 * Tagged logger with static log methods that take either a message or an object. The static gson
 * field is built once and shared by every instance.
 */
public class Logger {

    private final String tag;
    /**
     * Built from each enum's Serializer and Deserializer pair. These write and read the constant's
     * value string rather than its name.
     */
    private static final Gson gson = new GsonBuilder()
            .a(RegisterType.class, new RegisterType.Serializer())
            .a(RegisterType.class, new RegisterType.Deserializer())
            .a(Status.class, new Status.Serializer())
            .a(Status.class, new Status.Deserializer())
            .a(BiometricType.class, new BiometricType.Serializer())
            .a(BiometricType.class, new BiometricType.Deserializer())
            .a(BiometricDataType.class, new BiometricDataType.Serializer())
            .a(BiometricDataType.class, new BiometricDataType.Deserializer())
            .a(BiometricRecoveryStatus.class, new BiometricRecoveryStatus.Serializer())
            .a(BiometricRecoveryStatus.class, new BiometricRecoveryStatus.Deserializer())
            .d().create();
    private final u parser = new u();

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
