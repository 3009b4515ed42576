/*
 * Each get returns a new LockInjectorFactory holding the app component this provider was built
 * with.
 */
package app.di;

import app.di.subcomponent.LockSubcomponentFactory;
import javax.inject.Provider;

class LockSubcomponentFactoryProvider implements Provider<LockSubcomponentFactory> {
  final DaggerAppComponent component;

  LockSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public LockSubcomponentFactory get() {
    return new LockInjectorFactory(component);
  }
}
