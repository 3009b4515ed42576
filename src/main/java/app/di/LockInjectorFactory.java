/*
 * Creates a LockInjector for each LockFragment passed to create, all sharing the stored app
 * component.
 */
package app.di;

import app.di.subcomponent.LockSubcomponent;
import app.di.subcomponent.LockSubcomponentFactory;
import app.fragment.settings.LockFragment;
import dagger.internal.Preconditions;

final class LockInjectorFactory implements LockSubcomponentFactory {
  final DaggerAppComponent component;

  LockInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public LockSubcomponent create(LockFragment arg) {
    // A null fragment throws NullPointerException, so no injector is made.
    Preconditions.checkNotNull(arg);
    return new LockInjector(component, arg);
  }
}
