package com.bravinia.io.ui.viewmodel.base.callbacks;

/**
 * The result may be null; the Void flows here deliver success(null).
 */
public interface SuccessCallback<T> {
    void onSuccess(T result);
}
