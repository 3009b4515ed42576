/*
 * Creates a RegisterRecoveryInjector for each RegisterRecoveryFragment passed to create, all
 * sharing the app component given at construction.
 */
package app.di;

import app.di.subcomponent.RegisterRecoverySubcomponent;
import app.di.subcomponent.RegisterRecoverySubcomponentFactory;
import app.ui.fragment.RegisterRecoveryFragment;
import dagger.internal.Preconditions;

final class RegisterRecoveryInjectorFactory implements RegisterRecoverySubcomponentFactory {
  final DaggerAppComponent component;

  RegisterRecoveryInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public RegisterRecoverySubcomponent create(RegisterRecoveryFragment arg) {
    // A null fragment throws NullPointerException before the injector is built.
    Preconditions.checkNotNull(arg);
    return new RegisterRecoveryInjector(component, arg);
  }
}
