/*
 * Empty lifecycle hooks for subclasses to override. The OnLifecycleEvent annotations fire only
 * after a screen passes the ViewModel to getLifecycle().addObserver, as FragmentListener and
 * AuthorizedActivity do.
 */
package com.bravinia.io.ui.viewmodel.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

/**
 * Base of every screen's ViewModel. The screen adds it as an observer of its own lifecycle, so the
 * hooks below follow that screen's resume, pause and stop.
 */
public abstract class BaseViewModel extends ViewModel implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onStop() {
    }
}
