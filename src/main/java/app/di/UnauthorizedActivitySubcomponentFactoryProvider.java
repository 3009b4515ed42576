/*
 * Each get returns a new UnauthorizedActivityFactory built on the stored app component, so no
 * factory object is reused between calls.
 */
package app.di;

import app.di.subcomponent.UnauthorizedActivitySubcomponentFactory;
import javax.inject.Provider;

class UnauthorizedActivitySubcomponentFactoryProvider implements Provider<UnauthorizedActivitySubcomponentFactory> {
  final DaggerAppComponent component;

  UnauthorizedActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public UnauthorizedActivitySubcomponentFactory get() {
    return new UnauthorizedActivityFactory(component);
  }
}
