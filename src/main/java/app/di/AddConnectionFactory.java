/*
 * Turns an add-connection fragment into its injector. A null fragment fails Dagger's precondition
 * check; otherwise every call returns a new injector that shares this component.
 */
package app.di;

import app.fragment.settings.AddConnectionFragment;

final class AddConnectionFactory implements app.di.module.AddConnectionSubcomponentFactory {
  final DaggerAppComponent component;

  AddConnectionFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public app.di.module.AddConnectionSubcomponent create(AddConnectionFragment arg) {
    dagger.internal.Preconditions.checkNotNull(arg);
    return new AddConnectionInjector(component, arg);
  }
}
