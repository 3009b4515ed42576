/*
 * Each get builds a new ConnectionNoOpFactory around the stored app component. The provider itself
 * keeps no other state.
 */
package app.di;

import app.di.subcomponent.ConnectionNoOpSubcomponentFactory;
import javax.inject.Provider;

class ConnectionNoOpSubcomponentFactoryProvider implements Provider<ConnectionNoOpSubcomponentFactory> {
  final DaggerAppComponent component;

  ConnectionNoOpSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public ConnectionNoOpSubcomponentFactory get() {
    return new ConnectionNoOpFactory(component);
  }
}
