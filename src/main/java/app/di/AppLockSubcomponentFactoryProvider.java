/*
 * Provider built with the DaggerAppComponent; each get makes a new factory lambda, and the
 * injector that factory creates ignores the instance passed to inject.
 */
package app.di;

import app.di.module.AppLockSubcomponentFactory;
import javax.inject.Provider;

/**
 * Each get returns a factory whose AppLockFragment injector sets nothing: the screen has no members.
 */
class AppLockSubcomponentFactoryProvider implements Provider<AppLockSubcomponentFactory> {
  final DaggerAppComponent component;

  AppLockSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AppLockSubcomponentFactory get() {
    return arg -> instance -> {
    };
  }
}
