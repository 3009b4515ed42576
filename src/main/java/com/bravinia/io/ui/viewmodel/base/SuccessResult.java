package com.bravinia.io.ui.viewmodel.base;

/*
 * This class is a Result subclass that represents successful flow with data
 *
 */
public final class SuccessResult<T> extends Result<T> {
    /**
     * Package-private; use Result.success. The data may be null, as in success(null).
     */
    SuccessResult(T data) {
        super(data, RESULT_TYPE_SUCCESS);
    }

    @Override
    public Event<T> toEvent() {
        return getEvent();
    }
}
