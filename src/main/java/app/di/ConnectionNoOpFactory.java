/*
 * Wraps an info fragment in an injector after Dagger's null check; the returned injector's inject
 * method leaves the fragment untouched.
 */
package app.di;

import app.ui.fragment.InfoFragment;

final class ConnectionNoOpFactory implements app.di.module.InfoSubcomponentFactory {
  final DaggerAppComponent component;

  ConnectionNoOpFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public app.di.module.InfoSubcomponent create(InfoFragment arg) {
    dagger.internal.Preconditions.checkNotNull(arg);
    return new ConnectionNoOpInjector(component, arg);
  }
}
