/*
 * Supplies a new HistoryInjectorFactory on each get. That factory creates HistoryDetailsInjector
 * objects bound to the same app component.
 */
package app.di;

import app.di.subcomponent.HistoryDetailsSubcomponentFactory;
import javax.inject.Provider;

class HistoryDetailsSubcomponentFactoryProvider implements Provider<HistoryDetailsSubcomponentFactory> {
  final DaggerAppComponent component;

  HistoryDetailsSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public HistoryDetailsSubcomponentFactory get() {
    return new HistoryInjectorFactory(component);
  }
}
