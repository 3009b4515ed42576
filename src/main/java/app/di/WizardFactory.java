/*
 * After Dagger's null check on the create-code fragment, every call returns a new
 * create-personal-code injector bound to this component.
 */
package app.di;

import app.ui.fragment.CreateCodeFragment;

final class WizardFactory implements app.di.module.CreateCodeSubcomponentFactory {
  final DaggerAppComponent component;

  WizardFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public app.di.module.CreateCodeSubcomponent create(CreateCodeFragment arg) {
    dagger.internal.Preconditions.checkNotNull(arg);
    return new CreatePersonalCodeInjector(component, arg);
  }
}
