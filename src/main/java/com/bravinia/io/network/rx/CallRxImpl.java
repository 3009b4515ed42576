package com.bravinia.io.network.rx;

import androidx.annotation.Keep;

import com.bravinia.io.network.core.MessageLogger;
import com.bravinia.io.network.exception.SignalRException;
import com.bravinia.io.network.keyexchange.ExchangeTypes;
import com.bravinia.io.network.keyexchange.Logger;
import com.bravinia.io.network.response.Response;
import com.google.gson.Gson;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.Subscription;

import io.reactivex.subjects.UnicastSubject;
import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds one hub call: registers a handler for the method name, optionally sends the parameters,
 * then turns each reply into the requested type.
 */
@Keep
public class CallRxImpl<T> {

    private final int mRequestId;
    private MessageLogger mCodec;
    private final Gson mGson;

    private final Object [] mParameters;
    private final String mMethod;
    private final boolean mIsRepeatable;
    private final boolean mIsSubscribeOnly;
    private final Type mType;
    private final boolean mIsObservable;
    private final AtomicReference<HubConnection> mConnectionHolder;

    public CallRxImpl(final AtomicReference<HubConnection> connectionHolder,
                      final Gson gson,
                      final MessageLogger codec,
                      final Type genericType,
                      final String methodName,
                      final boolean isRepeatable,
                      final boolean isSubscribeOnly,
                      final Object[] parameters,
                      final boolean isObservable) {

        this.mConnectionHolder = connectionHolder;
        this.mType = genericType;
        this.mGson = gson;
        this.mCodec = codec;

        final SecureRandom secureRandom = new SecureRandom();
        // Random per call and used only to pair "Called" and "Returned" log lines; it may be
        // negative and two calls can share a value.
        mRequestId = secureRandom.nextInt();

        this.mMethod = methodName;
        this.mIsRepeatable = isRepeatable;
        this.mIsSubscribeOnly = isSubscribeOnly;
        this.mParameters = parameters;
        this.mIsObservable = isObservable;
    }

    public Object create() {
        // The subject exists before the handler is registered and the request sent, so a reply
        // that arrives right after send still has somewhere to go.
        final UnicastSubject<String> subject = UnicastSubject.create();

        final Subscription subscription = mConnectionHolder.get().on(
                mMethod,
                data -> {
                    subject.onNext(data);
                    // Non-repeatable calls complete after the first reply the handler sees.
                    if (!mIsRepeatable && !subject.hasComplete()) {
                        subject.onComplete();
                    }
                },
                String.class);

        // Only the encoded array is sent; the raw parameters go to the log alone.
        Object[] encodedParams = mCodec.encodeAll(mParameters);
        Logger.log(String.format("Called method [%s] №[%d] with arguments: ", mMethod, mRequestId));
        Logger.log(mParameters);
        Logger.log(String.format("Called method [%s] №[%d] after encryption: ", mMethod, mRequestId));
        Logger.log(encodedParams);

        // Taken before send, so the logged duration covers the full round trip.
        long currentTimeMillis = System.currentTimeMillis();
        // Subscribe-only endpoints just listen for server messages without sending a request
        if (!mIsSubscribeOnly) {
            // When not connected, nothing is sent and the stream fails with ConnectException;
            // the handler is removed once the stream ends.
            if (HubConnectionState.CONNECTED == mConnectionHolder.get().getConnectionState()) {
                mConnectionHolder.get().send(mMethod, encodedParams);
            } else {
                subject.onError(new ConnectException());
            }
        }

        Observable result = subject
                .map(reply -> {
                    // Every reply passes through the codec before being parsed as a Response
                    // envelope.
                    String decrypt = mCodec.decode(reply);
                    Response response = mGson.fromJson(decrypt, ExchangeTypes.responseType);
                    Logger.log(String.format("Returned method [%s] executed in [%d] milliseconds", mMethod, System.currentTimeMillis() - currentTimeMillis));
                    Logger.log(String.format("Returned method [%s] №[%d] with arguments: ", mMethod, mRequestId));
                    Logger.log((Object) reply);
                    Logger.log(String.format("Returned method [%s] №[%d] after decryption: ", mMethod, mRequestId));
                    Logger.log(response);
                    // A reply without data becomes a SignalRException carrying the server's
                    // errors, so callers see it as a stream error.
                    if (response.hasData()) {
                        return mGson.fromJson((com.google.gson.JsonElement) response.getData(), mType);
                    } else {
                        throw new SignalRException(response.getErrors());
                    }
                });

        // One-shot calls fail when no reply arrives within a minute
        if (!mIsRepeatable) {
            result = result.timeout(60_000L, TimeUnit.MILLISECONDS);
        }

        // The hub handler lives only as long as this stream.
        result = result.doFinally(subscription::unsubscribe);

        // Only callers whose declared return type is Observable get the chain itself; all others get it
        // passed through singleOrError().
        if (mIsObservable) {
            return result;
        } else {
            return result.singleOrError();
        }
    }
}
