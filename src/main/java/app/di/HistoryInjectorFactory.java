/*
 * Creates a HistoryDetailsInjector for each HistoryDetailsFragment, giving it the app component
 * stored at construction.
 */
package app.di;

import app.di.subcomponent.HistoryDetailsSubcomponent;
import app.di.subcomponent.HistoryDetailsSubcomponentFactory;
import app.fragment.settings.HistoryDetailsFragment;
import dagger.internal.Preconditions;

final class HistoryInjectorFactory implements HistoryDetailsSubcomponentFactory {
  final DaggerAppComponent component;

  HistoryInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public HistoryDetailsSubcomponent create(HistoryDetailsFragment arg) {
    // A null fragment fails here with NullPointerException, so no injector is built for null.
    Preconditions.checkNotNull(arg);
    return new HistoryDetailsInjector(component, arg);
  }
}
