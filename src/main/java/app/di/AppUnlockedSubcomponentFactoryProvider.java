/*
 * Hands out a new AppUnlockedInjectorFactory on each get, each bound to the app component given at
 * construction.
 */
package app.di;

import app.di.subcomponent.AppUnlockedSubcomponentFactory;
import javax.inject.Provider;

class AppUnlockedSubcomponentFactoryProvider implements Provider<AppUnlockedSubcomponentFactory> {
  final DaggerAppComponent component;

  AppUnlockedSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AppUnlockedSubcomponentFactory get() {
    return new AppUnlockedInjectorFactory(component);
  }
}
