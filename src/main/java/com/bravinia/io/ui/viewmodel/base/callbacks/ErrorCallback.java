/*
 * ResultObserver passes it the Throwable carried by an error result.
 */
package com.bravinia.io.ui.viewmodel.base.callbacks;

public interface ErrorCallback {
    void onError(Throwable throwable);
}
