/*
 * Runs one hub method call over a SignalR HubConnection read from a shared AtomicReference.
 * Outgoing parameters pass through a MessageLogger codec, and each string reply is decoded, parsed
 * by Gson into a Response, then converted to the target type. enqueue registers a handler under
 * the method name, sends the call and, for non-repeatable calls, arms a 60-second CallTimeoutTask.
 * execute instead blocks on a latch until a reply arrives. subscribeToEvent only listens and never
 * sends. An optional transformation maps the parsed result, and any failure in it is appended to
 * the reply's errors.
 */
package com.bravinia.io.network;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinia.io.network.core.ApiCall;
import com.bravinia.io.network.core.MessageLogger;
import com.bravinia.io.network.core.ResultListener;
import com.bravinia.io.network.core.ThrowingFunction;
import com.bravinia.io.network.response.Error;
import com.bravinia.io.network.response.Response;
import com.bravinia.io.network.keyexchange.ExchangeTypes;
import com.bravinia.io.network.keyexchange.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.microsoft.signalr.HubConnection;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

@Keep
class CallImpl<T> implements ApiCall<T>{
    private final Gson mGson;
    /**
     * The holder is read again on every use, so a replaced connection is picked up; cancel and the
     * error paths allow it to hold null.
     */
    final AtomicReference<HubConnection> mConnectionHolder;
    private final Type mType;
    private MessageLogger mCodec;
    /**
     * Raw function applied to each parsed result; it is null unless the call was built through the
     * transforming constructor.
     */
    private ThrowingFunction mTransformation;

    /**
     * A random number used only to tag log lines, so the send and the reply of one call can be
     * matched.
     */
    private final int mRequestId;

    private boolean mIsCanceled;
    /**
     * Volatile because it may be set inside a hub handler on another thread and read by the
     * caller.
     */
    volatile boolean mIsExecuted;

    final String mMethod;
    private final Object[] mParameters;
    /**
     * When true, the handler stays registered and keeps serving replies, and no timeout is armed.
     */
    final boolean mIsRepeatable;
    /**
     * Stored and handed on by transform; nothing else in this class reads it.
     */
    private final boolean mIsSubscribeOnly;

    /**
     * Set by enqueue and subscribeToEvent.
     */
    ResultListener<T> mCallback;
    /**
     * Built once in the constructor with a reference back to this call; enqueue schedules it for
     * non-repeatable calls.
     */
    private final TimerTask mTimerTask;
    /**
     * Null until enqueue runs, which makes stopTimer a no-op before then.
     */
    private Timer mTimer;

    public CallImpl(AtomicReference<HubConnection> connectionHolder, Gson gson, MessageLogger codec, Type type,
                    String method, boolean isRepeatable, boolean isSubscribeOnly, Object[] parameters ) {
        mConnectionHolder = connectionHolder;
        mGson = gson;
        mType = type;
        mCodec = codec;

        this.mRequestId = new SecureRandom().nextInt();

        mMethod = method;
        mIsRepeatable = isRepeatable;
        mIsSubscribeOnly = isSubscribeOnly;

        mParameters = parameters;

        // The timeout task is created here, but it runs only if enqueue schedules it.
        mTimerTask = new CallTimeoutTask(this);
    }

    /**
     * Used by transform so that the new call applies transformation to every result it parses.
     */
    public CallImpl(AtomicReference<HubConnection> connectionHolder, Gson gson, MessageLogger codec, Type type,
                    String method, boolean isRepeatable, boolean isSubscribeOnly, Object[] parameters, ThrowingFunction transformation ) {
        this(connectionHolder, gson, codec, type, method, isRepeatable, isSubscribeOnly, parameters);

        this.mTransformation = transformation;
    }

    /**
     * Timer.cancel drops any scheduled task and bars further scheduling on this Timer; purge then
     * clears cancelled tasks from the queue.
     */
    private void stopTimer() {
        if( mTimer != null ) {
            mTimer.cancel();
            mTimer.purge();
        }
    }

    /**
     * HubConnection.remove drops every handler registered under this method name on the
     * connection, including handlers from other calls to the same method.
     */
    public void cancel() {
        mIsCanceled = true;
        stopTimer();
        final HubConnection connection = mConnectionHolder.get();
        if( connection != null ) {
            connection.remove(mMethod);
        }
    }

    /**
     * mIsExecuted becomes true only when a non-repeatable reply arrives or execute runs, so a
     * repeatable call can be enqueued again.
     */
    public void enqueue( @Nullable ResultListener<T> callback ) {
        if( mIsExecuted ) {
            throw new IllegalStateException("Can only be called once");
        }
        this.mCallback = callback;
        final boolean isRepeatable = mIsRepeatable;
        // The timer exists before the handler is registered, so a reply that arrives quickly can
        // still cancel it through stopTimer.
        mTimer = new Timer();

        // The handler is registered before send, so a reply that arrives right away is not lost;
        // the reply is taken as a single String.
        mConnectionHolder.get().on(mMethod, data -> {
            // A single-shot call ends at its first reply: the timeout is disarmed, the call is
            // marked executed and the method handler is removed, so later replies are ignored.
            if( !isRepeatable ) {
                stopTimer();
                mIsExecuted = true;
                final HubConnection connection = mConnectionHolder.get();
                if( connection != null ) {
                    connection.remove(mMethod);
                }
            }

            // Without a callback the reply still stops the timer and unregisters the handler, but
            // it is never decoded.
            if( callback == null ) {
                return;
            }

            // Two Gson passes: the first parses the decoded text into a Response, and the second
            // converts its JSON data into mType.
            String decodedData = mCodec.decode(data);
            Response response = mGson.fromJson(decodedData, ExchangeTypes.responseType);

            Logger.log(String.format("Returned method [%s] №[%d] with arguments: ", mMethod, mRequestId));
            Logger.log((Object) data);
            Logger.log(String.format("Returned method [%s] №[%d] after decryption: ", mMethod, mRequestId));
            Logger.log(response);

            // A reply with data goes to onResult; a reply without data reports only its error
            // list.
            if ( response.hasData() ) {
                T result = mGson.fromJson((JsonElement)response.getData(), mType);
                if( mTransformation != null ) {
                    try {
                        callback.onResult((T) mTransformation.apply(result));
                    } catch (Exception ex) {
                        // The reply's errors are copied before the transformation failure is
                        // added, so the parsed list itself is left unchanged.
                        List<Error> errors = new ArrayList<>(response.getErrors());
                        errors.add(new Error(ex));
                        callback.onErrors(errors);
                    }
                } else {
                    callback.onResult(result);
                }
            } else {
                callback.onErrors(response.getErrors());
            }
        }, String.class);

        // Only the codec output is sent; the raw parameters are only logged.
        final Object[] encodedParams = mCodec.encodeAll(mParameters);
        // If send throws and the exception has a cause, the handler is removed, the callback gets
        // that cause as its only error, and enqueue returns without logging or arming a timeout.
        // With no cause, the handler is still removed and execution goes on below.
        try {
            mConnectionHolder.get().send(mMethod, encodedParams);
        } catch (RuntimeException ex) {
            final HubConnection connection = mConnectionHolder.get();
            if( connection != null ) {
                connection.remove(mMethod);
            }
            final Throwable cause = ex.getCause();
            if( cause != null ) {
                if( callback != null ) {
                    callback.onErrors(Collections.singletonList(new Error((Exception)cause)));
                }
                return;
            }
        }
        Logger.log(String.format("Called method [%s] №[%d] with arguments: ", mMethod, mRequestId));
        Logger.log(mParameters);
        Logger.log(String.format("Called method [%s] №[%d] after encryption: ", mMethod, mRequestId));
        Logger.log(encodedParams);

        // Repeatable calls never time out.
        if( !isRepeatable ) {
            try {
                // Schedules the timeout task after 1000 * 60 = 60000 ms, that is 60 s.
                mTimer.schedule(mTimerTask, 1000 * 60);
            } catch (IllegalStateException ignored) {
                // The reply already arrived and cancelled the timer; no timeout is needed.
            }
        }
    }

    /**
     * Blocks the calling thread until a reply or a 60 s timeout and returns a Response in every
     * case: a timeout, an interruption or a send failure becomes a single Error with null data.
     */
    @Override
    public Response<T> execute() {
        // Calling this on the main thread fails at once, because the wait below would block the
        // UI.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            throw new NetworkOnMainThreadException();
        }
        if( mIsExecuted ) {
            throw new IllegalStateException("Can only be called once");
        }

        // The first reply releases the latch, and holder keeps the raw reply string.
        final CountDownLatch lock = new CountDownLatch(1);

        final AtomicReference<String> holder = new AtomicReference<>();

        // The handler only stores the raw string; decoding and parsing happen on the calling
        // thread after the wait.
        mConnectionHolder.get().on(mMethod, data -> {
            holder.set(data);
            lock.countDown();
        }, String.class);

        Exception exception = null;

        // Start time, used to log how long the round trip took.
        long time = System.currentTimeMillis();
        try {
            final Object[] encodedParams = mCodec.encodeAll(mParameters);
            mConnectionHolder.get().send(mMethod, encodedParams);
            Logger.log(String.format("Called method [%s] №[%d] with arguments: ", mMethod, mRequestId));
            Logger.log(mParameters);
            Logger.log(String.format("Called method [%s] №[%d] after encryption: ", mMethod, mRequestId));
            Logger.log(encodedParams);
            // Waits up to 1000 * 60 ms = 60 s for a reply, or until the thread is interrupted.
            if( !lock.await(1000 * 60, TimeUnit.MILLISECONDS) ) {
                // The TimeoutException is wrapped so the catch below handles it; the unwrapping
                // that follows then reports the TimeoutException itself.
                throw new RuntimeException(new TimeoutException("No reply for method " + mMethod));
            }
        } catch (RuntimeException | InterruptedException ex) {
            exception = ex;
            final HubConnection connection = mConnectionHolder.get();
            if( connection != null ) {
                connection.remove(mMethod);
            }
            // Unwraps one level, so a timeout is reported as TimeoutException; an
            // InterruptedException normally has no cause and is kept as it is.
            final Throwable cause = exception.getCause();
            if( cause instanceof Exception) {
                exception = (Exception)cause;
            }
        }

        // Set even on failure, so a second execute always throws.
        mIsExecuted = true;
        final String data = holder.get();
        // A stored reply wins over any exception, for example a reply that lands just after the 60
        // s wait gives up.
        if( data != null ) {
            String decodedData = mCodec.decode(data);
            Response<T> response = mGson.fromJson(decodedData, ExchangeTypes.responseType);

            Logger.log(String.format("Returned method [%s] executed in [%d] milliseconds", mMethod, System.currentTimeMillis() - time));
            Logger.log(String.format("Returned method [%s] №[%d] with arguments: ", mMethod, mRequestId));
            Logger.log((Object) data);
            Logger.log(String.format("Returned method [%s] №[%d] after decryption: ", mMethod, mRequestId));
            Logger.log(response);

            // Gson returns null for a null JsonElement, so a reply without data yields a null
            // result together with its errors.
            T result = mGson.fromJson((JsonElement)response.getData(), mType);
            List<Error> errors = response.getErrors();
            // If the transformation throws, the data in the returned Response stays null and the
            // exception is added to a copy of the errors.
            if( mTransformation != null ) {
                T res = null;
                try {
                    res = (T)mTransformation.apply(result);
                } catch (Exception ex) {
                    errors = new ArrayList<>(errors);
                    errors.add(new Error(ex));
                }
                return new Response<>(res, errors);
            }
            return new Response<>(result, errors);
        }
        Logger.log(String.format("Returned method [%s] №[%d] with arguments: ", mMethod, mRequestId));
        Logger.log(exception + "");

        // With no reply, the single Error is built from the unwrapped exception.
        return new Response<>(null, Collections.singletonList(new Error(exception)));
    }

    public boolean isCanceled() {
        return mIsCanceled;
    }

    public boolean isExecuted() {
        return mIsExecuted;
    }

    /**
     * Registers a standing handler without sending anything. No timer or executed flag is
     * involved, and the handler stays until cancel removes it. Replies go through the same parse,
     * convert and transform path as in enqueue.
     */
    public void subscribeToEvent( @NonNull ResultListener<T> listener ) {
        this.mCallback = listener;
        mConnectionHolder.get().on(mMethod, data -> {
            String decodedData = mCodec.decode(data);

            Response response = mGson.fromJson(decodedData, ExchangeTypes.responseType);

            Logger.log(String.format("Returned method [%s] №[%d] with arguments: ", mMethod, mRequestId));
            Logger.log((Object) data);
            Logger.log(String.format("Returned method [%s] №[%d] after decryption: ", mMethod, mRequestId));
            Logger.log(response);

            if ( response.hasData() ) {
                T result = mGson.fromJson((JsonElement)response.getData(), mType);
                if( mTransformation != null ) {
                    try {
                        listener.onResult((T) mTransformation.apply(result));
                    } catch (Exception ex) {
                        List<Error> errors = new ArrayList<>(response.getErrors());
                        errors.add(new Error(ex));
                        listener.onErrors(errors);
                    }
                } else {
                    listener.onResult(result);
                }
            } else {
                listener.onErrors(response.getErrors());
            }
        }, String.class);

    }

    /**
     * The new call reuses the connection, codec, method, flags and parameters but gets its own
     * request id and timeout task. Results are still parsed as mType and then mapped by function;
     * any transformation already set on this call is not carried over.
     */
    public <U> ApiCall<U> transform( ThrowingFunction<T, U> function ) {
        return new CallImpl<>(mConnectionHolder, mGson, mCodec, mType, mMethod, mIsRepeatable, mIsSubscribeOnly, mParameters, function);
    }
}
