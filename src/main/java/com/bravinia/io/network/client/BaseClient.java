/*
 * Shared setup for Retrofit API clients. The userAgent constructor builds an OkHttp client with an
 * interceptor made from that user agent, certificate pins and 130-second timeouts, then hands it
 * to the client constructor. That constructor assembles Retrofit with a Gson converter carrying
 * custom adapters, lets the subclass adjust the builder through configure, and stores the typed
 * service that createService returns. getApi then hands out that single service object.
 */
package com.bravinia.io.network.client;

import androidx.annotation.NonNull;

import com.bravinia.io.network.UserAgentInterceptor;
import com.bravinia.io.network.model.RegisterType;
import com.bravinia.io.network.model.Status;
import com.bravinia.io.network.request.identity.BiometricDataType;
import com.bravinia.io.network.request.identity.BiometricRecoveryStatus;
import com.bravinia.io.network.request.notification.BiometricType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public abstract class BaseClient<T> {

    private static final String BASE_URL = "https://www.backend.example";

    protected BaseClient(String userAgent) {
        this(buildHttpClient(userAgent));
    }

    protected BaseClient(OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The bravinia.api.url system property, when set, replaces the default base URL; it is
        // read once here, when the client is constructed.
        builder.baseUrl(System.getProperty("bravinia.api.url", BASE_URL));
        builder.addConverterFactory(GsonConverterFactory.create(buildGson()));
        builder.client(client);
        // configure and createService run inside this superclass constructor, so subclass
        // overrides execute before any subclass fields are initialised and must not depend on
        // them.
        api = createService(configure(builder).build());
    }

    private static OkHttpClient buildHttpClient(String userAgent) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

        builder.addInterceptor(new UserAgentInterceptor(userAgent));

        CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
        // Splits one comma-separated string into three pins, each bound to the default host name.
        // If the base URL property points at another host, OkHttp finds no pins for it and checks
        // none.
        for (String s : "sha256/gDCYUMbao0YnGbC3GO/HiolME9Xpqpm0ibZGkfMz/Tw=,sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=,sha256/NwXs8XNNc4hucdpktgNs2IebvQdLAd0n7TfKta2HdGE=".split(",")) {
            pinnerBuilder.add("www.backend.example", s);
        }
        builder.certificatePinner(pinnerBuilder.build());

        builder.readTimeout(130, TimeUnit.SECONDS);
        builder.writeTimeout(130, TimeUnit.SECONDS);
        builder.connectTimeout(130, TimeUnit.SECONDS);
        return builder.build();
    }

    private Gson buildGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // Each type gets its own nested Serializer and Deserializer, so its JSON form is handled
        // by these classes in both directions.
        gsonBuilder.registerTypeAdapter(RegisterType.class, new RegisterType.Serializer());
        gsonBuilder.registerTypeAdapter(RegisterType.class, new RegisterType.Deserializer());

        gsonBuilder.registerTypeAdapter(Status.class, new Status.Serializer());
        gsonBuilder.registerTypeAdapter(Status.class, new Status.Deserializer());

        gsonBuilder.registerTypeAdapter(BiometricType.class, new BiometricType.Serializer());
        gsonBuilder.registerTypeAdapter(BiometricType.class, new BiometricType.Deserializer());

        gsonBuilder.registerTypeAdapter(BiometricDataType.class, new BiometricDataType.Serializer());
        gsonBuilder.registerTypeAdapter(BiometricDataType.class, new BiometricDataType.Deserializer());

        gsonBuilder.registerTypeAdapter(BiometricRecoveryStatus.class, new BiometricRecoveryStatus.Serializer());
        gsonBuilder.registerTypeAdapter(BiometricRecoveryStatus.class, new BiometricRecoveryStatus.Deserializer());

        // Lenient mode lets the converter accept JSON that strict parsing would reject.
        gsonBuilder.setLenient();
        return gsonBuilder.create();
    }

    /**
     * @return the {@link Retrofit.Builder} to build the service from
     */
    @NonNull
    protected abstract Retrofit.Builder configure(Retrofit.Builder builder);

    /**
     * @return a ready-to-use instance of the API class
     */
    public T getApi() {
        return api;
    }


    @NonNull
    protected abstract T createService(Retrofit retrofit);


    /**
     * Set once in the constructor; getApi returns this same object on every call.
     */
    private T api;
}
