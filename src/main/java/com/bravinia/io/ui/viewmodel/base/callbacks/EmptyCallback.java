/*
 * ResultObserver calls this, with no argument, when an empty result arrives.
 */
package com.bravinia.io.ui.viewmodel.base.callbacks;

public interface EmptyCallback {
    void onEmpty();
}
