package com.bravinia.io.ui.viewmodel.base;

/*
 * This class represents the result of an action:
 *  - failed with an error
 *  - succeeded with some data
 *  - succeeded with empty result
 *
 */
public abstract class Result<T> {
    public static final int RESULT_TYPE_EMPTY = 1;
    public static final int RESULT_TYPE_SUCCESS = 2;
    public static final int RESULT_TYPE_ERROR = 3;
    private final Event<T> event;
    private final int type;

    /**
     * Each Result builds exactly one Event, so every observer of the same Result shares one
     * handled flag.
     */
    Result(T content, int type) {
        event = new Event<>(content);
        this.type = type;
    }

    public static <T> Result<T> success(T data) {
        return new SuccessResult<>(data);
    }

    public static <T> Result<T> error(Throwable error) {
        // Unchecked cast. For error results the content is only ever read as a Throwable.
        return (Result<T>) new ErrorResult(error);
    }

    public static <T> Result<T> empty() {
        // Unchecked cast. The content is null and ResultObserver never reads it for the empty
        // type.
        return (Result<T>) new EmptyResult();
    }

    Event<T> getEvent() {
        return event;
    }

    public abstract <T2> Event<T2> toEvent();

    public int getType() {
        return type;
    }
}
