/*
 * Turns each AppUnlockedFragment into a new AppUnlockedInjector, and every injector it makes
 * shares the same app component.
 */
package app.di;

import app.di.subcomponent.AppUnlockedSubcomponent;
import app.di.subcomponent.AppUnlockedSubcomponentFactory;
import app.fragment.settings.AppUnlockedFragment;
import dagger.internal.Preconditions;

final class AppUnlockedInjectorFactory implements AppUnlockedSubcomponentFactory {
  final DaggerAppComponent component;

  AppUnlockedInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AppUnlockedSubcomponent create(AppUnlockedFragment arg) {
    // A null fragment throws NullPointerException here, before any injector is built.
    Preconditions.checkNotNull(arg);
    return new AppUnlockedInjector(component, arg);
  }
}
