/*
 * Returns a new WizardFactory on each get, each bound to the app component given at construction.
 */
package app.di;

import app.di.subcomponent.WizardSubcomponentFactory;
import javax.inject.Provider;

class WizardSubcomponentFactoryProvider implements Provider<WizardSubcomponentFactory> {
  final DaggerAppComponent component;

  WizardSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public WizardSubcomponentFactory get() {
    return new WizardFactory(component);
  }
}
