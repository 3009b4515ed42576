/*
 * Subcomponent for RecoveryFragment. Its inject body is empty, so injection sets no members on the
 * fragment.
 */
package app.di;

import app.di.subcomponent.RecoverySubcomponent;
import app.ui.fragment.RecoveryFragment;

final class RecoveryInjector implements RecoverySubcomponent {
  final DaggerAppComponent component;

  RecoveryInjector(DaggerAppComponent component, RecoveryFragment arg) {
    this.component = component;
  }

  @Override
  public void inject(RecoveryFragment param) {}
}
