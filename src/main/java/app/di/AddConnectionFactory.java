package app.di;

import app.fragment.settings.AddConnectionFragment;

final class AddConnectionFactory implements app.di.module.AddConnectionSubcomponentFactory {
  final DaggerAppComponent component;

  AddConnectionFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each AddConnectionFragment gets a new AddConnectionInjector tied to the shared component.
   */
  @Override
  public app.di.module.AddConnectionSubcomponent create(AddConnectionFragment arg) {
    c.b.f_2.a(arg);
    return new AddConnectionInjector(component, arg);
  }
}
