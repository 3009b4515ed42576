/*
 * Creates a RecoveryInjector for each RecoveryFragment, handing every one the same stored app
 * component.
 */
package app.di;

import app.di.subcomponent.RecoverySubcomponent;
import app.di.subcomponent.RecoverySubcomponentFactory;
import app.ui.fragment.RecoveryFragment;
import dagger.internal.Preconditions;

final class RecoveryInjectorFactory implements RecoverySubcomponentFactory {
  final DaggerAppComponent component;

  RecoveryInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public RecoverySubcomponent create(RecoveryFragment arg) {
    // A null fragment throws NullPointerException here, before construction.
    Preconditions.checkNotNull(arg);
    return new RecoveryInjector(component, arg);
  }
}
