/*
 * Declares the Android injector type for the application class and adds no members of its own.
 */
package app.di;

import com.bravinia.io.app.CovrApp;

public interface ActivityInjectorComponent extends dagger.android.AndroidInjector<CovrApp> {
}
