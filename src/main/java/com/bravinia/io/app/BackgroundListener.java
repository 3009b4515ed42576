/*
 * Declares the single callback that LifecycleTracker fires once every activity it counted as
 * started has stopped.
 */
package com.bravinia.io.app;

interface BackgroundListener {
    void onBackground();
}
