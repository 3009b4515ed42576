/*
 * Checks that a change-code screen is non-null, then returns a newly built injector for it that
 * reads all its dependencies from the shared component.
 */
package app.di;

import app.fragment.settings.code.ChangeCodeScreen;

final class ChangeCodeFactory implements app.di.module.ChangeCodeScreenSubcomponentFactory {
  final DaggerAppComponent component;

  ChangeCodeFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public app.di.module.ChangeCodeScreenSubcomponent create(ChangeCodeScreen arg) {
    dagger.internal.Preconditions.checkNotNull(arg);
    return new ChangeCodeInjector(component, arg);
  }
}
