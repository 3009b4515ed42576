package com.bravinia.io.ui.viewmodel.base;

/*
 * This class is a Result subclass that represents encountered error flow
 *
 */
public final class ErrorResult extends Result<Throwable> {
    /**
     * Package-private, so code outside this package creates one only through Result.error.
     */
    ErrorResult(Throwable exception) {
        // The error type is what lets ResultObserver cast the content to Throwable.
        super(exception, Result.RESULT_TYPE_ERROR);
    }

    @Override
    public Event<Throwable> toEvent() {
        return getEvent();
    }
}
