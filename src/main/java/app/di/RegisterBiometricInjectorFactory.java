/*
 * Creates a RegisterBiometricInjector for each RegisterBiometricFragment passed to create, all
 * sharing the app component given at construction.
 */
package app.di;

import app.di.subcomponent.RegisterBiometricSubcomponent;
import app.di.subcomponent.RegisterBiometricSubcomponentFactory;
import app.ui.fragment.RegisterBiometricFragment;
import dagger.internal.Preconditions;

final class RegisterBiometricInjectorFactory implements RegisterBiometricSubcomponentFactory {
  final DaggerAppComponent component;

  RegisterBiometricInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public RegisterBiometricSubcomponent create(RegisterBiometricFragment arg) {
    // A null fragment throws NullPointerException before the injector is made.
    Preconditions.checkNotNull(arg);
    return new RegisterBiometricInjector(component, arg);
  }
}
