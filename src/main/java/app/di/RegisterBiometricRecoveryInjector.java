/*
 * Subcomponent for RegisterBiometricRecoveryFragment. inject has an empty body and sets no
 * members; the RegisterBiometricRecoveryViewModelFactory is supplied by RegisterRecoveryInjector
 * instead.
 */
package app.di;

import app.di.subcomponent.RegisterBiometricRecoverySubcomponent;
import app.ui.fragment.RegisterBiometricRecoveryFragment;

final class RegisterBiometricRecoveryInjector implements RegisterBiometricRecoverySubcomponent {
  final DaggerAppComponent component;

  RegisterBiometricRecoveryInjector(DaggerAppComponent component, RegisterBiometricRecoveryFragment arg) {
    this.component = component;
  }

  @Override
  public void inject(RegisterBiometricRecoveryFragment param) {}
}
