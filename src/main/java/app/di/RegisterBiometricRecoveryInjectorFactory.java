/*
 * Creates a RegisterBiometricRecoveryInjector for each RegisterBiometricRecoveryFragment passed to
 * create, sharing the stored app component across all of them.
 */
package app.di;

import app.di.subcomponent.RegisterBiometricRecoverySubcomponent;
import app.di.subcomponent.RegisterBiometricRecoverySubcomponentFactory;
import app.ui.fragment.RegisterBiometricRecoveryFragment;
import dagger.internal.Preconditions;

final class RegisterBiometricRecoveryInjectorFactory implements RegisterBiometricRecoverySubcomponentFactory {
  final DaggerAppComponent component;

  RegisterBiometricRecoveryInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public RegisterBiometricRecoverySubcomponent create(RegisterBiometricRecoveryFragment arg) {
    // A null fragment throws NullPointerException here, so the injector is never built for null.
    Preconditions.checkNotNull(arg);
    return new RegisterBiometricRecoveryInjector(component, arg);
  }
}
