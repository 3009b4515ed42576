/*
 * Injector type; its inject method fills a SettingsRouter's dependencies.
 */
package app.di.module;

import app.fragment.settings.router.SettingsRouter;

import dagger.android.AndroidInjector;

public interface SettingsRouterMembersInjector extends AndroidInjector<SettingsRouter> {
}
