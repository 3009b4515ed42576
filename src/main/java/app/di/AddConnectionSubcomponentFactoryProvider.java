/*
 * Each call to get builds a new AddConnectionFactory around the stored app component, so callers
 * never share one factory object.
 */
package app.di;

import app.di.subcomponent.AddConnectionSubcomponentFactory;
import javax.inject.Provider;

class AddConnectionSubcomponentFactoryProvider implements Provider<AddConnectionSubcomponentFactory> {
  final DaggerAppComponent component;

  AddConnectionSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AddConnectionSubcomponentFactory get() {
    return new AddConnectionFactory(component);
  }
}
