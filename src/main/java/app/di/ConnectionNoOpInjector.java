/*
 * Injector for info fragments whose inject method is empty, so those fragments get no fields set
 * on this path.
 */
package app.di;

import app.ui.fragment.InfoFragment;

final class ConnectionNoOpInjector implements app.di.module.InfoSubcomponent {
  final DaggerAppComponent component;

  ConnectionNoOpInjector(DaggerAppComponent component, InfoFragment arg1) {
    this.component = component;
  }

  @Override
  public void inject(InfoFragment instance) {

  }
}
