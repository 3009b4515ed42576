/*
 * Routes each Result that a LiveData delivers to at most one of three optional callbacks, chosen
 * by the result's type code. The result's Event is marked handled on its first delivery. Any later
 * delivery of the same Result object is ignored, such as LiveData replaying its last value to a
 * new observer.
 */
package com.bravinia.io.ui.viewmodel.base.callbacks;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bravinia.io.ui.viewmodel.base.Event;
import com.bravinia.io.ui.viewmodel.base.Result;

/*
 * This class exposes useful callbacks for consuming result in its observer's onChanged(...)
 *
 */
public class ResultObserver<T> implements Observer<Result<T>> {

    @Nullable
    private final EmptyCallback emptyCallback;
    @Nullable
    private final SuccessCallback<T> successCallback;
    @Nullable
    private final ErrorCallback errorCallback;

    public ResultObserver(@Nullable EmptyCallback emptyCallback,
                          @Nullable SuccessCallback<T> successCallback,
                          @Nullable ErrorCallback errorCallback) {
        this.emptyCallback = emptyCallback;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onChanged(Result<T> result) {
        Event<T> event = result.toEvent();
        // The handled flag lives in the Event owned by the Result, not in this observer, so one
        // observer consuming it silences every other observer of that object.
        if (!event.isHandled()) {
            int type = result.getType();
            // Consuming happens before the null checks, so a result whose callback is missing is
            // still marked handled and dropped afterwards. An unknown type code matches no case
            // and is dropped the same way.
            T content = event.consume();
            switch (type) {
                case Result.RESULT_TYPE_EMPTY:
                    if (emptyCallback != null) {
                        emptyCallback.onEmpty();
                    }
                    break;
                case Result.RESULT_TYPE_SUCCESS:
                    if (successCallback != null) {
                        successCallback.onSuccess(content);
                    }
                    break;
                case Result.RESULT_TYPE_ERROR:
                    if (errorCallback != null) {
                        // The cast holds because only ErrorResult uses RESULT_TYPE_ERROR, and it
                        // stores the Throwable as its content.
                        errorCallback.onError((Throwable) content);
                    }
                    break;
            }
        }
    }
}
