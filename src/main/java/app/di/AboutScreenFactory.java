/*
 * Creates an injector for an about fragment. A null fragment is rejected by Dagger's null check
 * first, and the new injector is bound to the shared component.
 */
package app.di;

import app.fragment.settings.AboutFragment;

final class AboutScreenFactory implements app.di.module.AboutSubcomponentFactory {
  final DaggerAppComponent component;

  AboutScreenFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public app.di.module.AboutSubcomponent create(AboutFragment arg) {
    dagger.internal.Preconditions.checkNotNull(arg);
    return new AboutScreenInjector(component, arg);
  }
}
