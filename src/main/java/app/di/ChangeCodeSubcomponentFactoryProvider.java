/*
 * Each get returns a new ChangeCodeFactory, which receives the app component captured by the
 * constructor.
 */
package app.di;

import app.di.subcomponent.ChangeCodeSubcomponentFactory;
import javax.inject.Provider;

class ChangeCodeSubcomponentFactoryProvider implements Provider<ChangeCodeSubcomponentFactory> {
  final DaggerAppComponent component;

  ChangeCodeSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public ChangeCodeSubcomponentFactory get() {
    return new ChangeCodeFactory(component);
  }
}
