/*
 * Subcomponent for ScreenFragment. Its inject body is empty, so injection sets nothing on the
 * fragment.
 */
package app.di;

import app.di.subcomponent.ScreenSubcomponent;
import app.ui.fragment.ScreenFragment;

final class ScreenInjector implements ScreenSubcomponent {
  final DaggerAppComponent component;

  ScreenInjector(DaggerAppComponent component, ScreenFragment arg) {
    this.component = component;
  }

  @Override
  public void inject(ScreenFragment param) {}
}
