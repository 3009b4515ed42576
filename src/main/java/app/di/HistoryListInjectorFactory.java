/*
 * Turns each HistoryFragment into a new HistoryListInjector that shares this factory's app
 * component.
 */
package app.di;

import app.di.subcomponent.HistorySubcomponent;
import app.di.subcomponent.HistorySubcomponentFactory;
import app.fragment.settings.HistoryFragment;
import dagger.internal.Preconditions;

final class HistoryListInjectorFactory implements HistorySubcomponentFactory {
  final DaggerAppComponent component;

  HistoryListInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public HistorySubcomponent create(HistoryFragment arg) {
    // A null fragment throws NullPointerException before the injector is constructed.
    Preconditions.checkNotNull(arg);
    return new HistoryListInjector(component, arg);
  }
}
