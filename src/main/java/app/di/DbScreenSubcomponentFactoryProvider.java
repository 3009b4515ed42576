package app.di;

import app.di.subcomponent.DbScreenSubcomponentFactory;
import javax.inject.Provider;

/**
 * Each get returns a new DbScreenFactory bound to the same component.
 */
class DbScreenSubcomponentFactoryProvider implements Provider<DbScreenSubcomponentFactory> {
  final DaggerAppComponent component;

  DbScreenSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public DbScreenSubcomponentFactory get() {
    return new AboutScreenFactory(component);
  }
}
