/*
 * Creates a ScreenInjector for each ScreenFragment, sharing the app component stored at
 * construction.
 */
package app.di;

import app.di.subcomponent.ScreenSubcomponent;
import app.di.subcomponent.ScreenSubcomponentFactory;
import app.ui.fragment.ScreenFragment;
import dagger.internal.Preconditions;

final class ScreenInjectorFactory implements ScreenSubcomponentFactory {
  final DaggerAppComponent component;

  ScreenInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public ScreenSubcomponent create(ScreenFragment arg) {
    // A null fragment throws NullPointerException before construction.
    Preconditions.checkNotNull(arg);
    return new ScreenInjector(component, arg);
  }
}
