/*
 * Each get returns a new ScreenInjectorFactory bound to the app component this provider was given.
 */
package app.di;

import app.di.subcomponent.ScreenSubcomponentFactory;
import javax.inject.Provider;

class ScreenSubcomponentFactoryProvider implements Provider<ScreenSubcomponentFactory> {
  final DaggerAppComponent component;

  ScreenSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public ScreenSubcomponentFactory get() {
    return new ScreenInjectorFactory(component);
  }
}
