/*
 * Abstract Android injector builder for the application class; adds nothing to it.
 */
package app.di;

import com.bravinia.io.app.CovrApp;

public abstract class BaseActivityInjector extends dagger.android.AndroidInjector.Builder<CovrApp> {
}
