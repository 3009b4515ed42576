package com.bravinia.io.ui.viewmodel.base;

/*
 * This class is a Result subclass that represents successful but empty flow
 *
 */
public final class EmptyResult extends Result<Void> {
    /**
     * Package-private; other packages get one through Result.empty. Its content is always null.
     */
    EmptyResult() {
        // Passing null as there is no content.
        super(null, RESULT_TYPE_EMPTY);
    }

    @Override
    public Event<Void> toEvent() {
        return getEvent();
    }
}
