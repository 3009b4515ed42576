/*
 * Returns a new HistoryListInjectorFactory on each get, each wrapping the app component given to
 * the constructor.
 */
package app.di;

import app.di.subcomponent.HistorySubcomponentFactory;
import javax.inject.Provider;

class HistorySubcomponentFactoryProvider implements Provider<HistorySubcomponentFactory> {
  final DaggerAppComponent component;

  HistorySubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public HistorySubcomponentFactory get() {
    return new HistoryListInjectorFactory(component);
  }
}
