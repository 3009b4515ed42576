/*
 * Factory type producing the injector for one SettingsRouter instance.
 */
package app.di.module;

import app.fragment.settings.router.SettingsRouter;

import dagger.android.AndroidInjector;

public interface SettingsRouterFactory extends AndroidInjector.Factory<SettingsRouter> {
}
