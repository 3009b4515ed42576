/*
 * Subcomponent for RegisterBiometricFragment whose inject does nothing, so the fragment keeps
 * whatever state it had before the call.
 */
package app.di;

import app.di.subcomponent.RegisterBiometricSubcomponent;
import app.ui.fragment.RegisterBiometricFragment;

final class RegisterBiometricInjector implements RegisterBiometricSubcomponent {
  final DaggerAppComponent component;

  RegisterBiometricInjector(DaggerAppComponent component, RegisterBiometricFragment arg) {
    this.component = component;
  }

  @Override
  public void inject(RegisterBiometricFragment param) {}
}
