/*
 * On each get, returns a new PartnershipInjectorFactory wrapping the app component this provider
 * stores.
 */
package app.di;

import app.di.subcomponent.PartnershipSubcomponentFactory;
import javax.inject.Provider;

class PartnershipSubcomponentFactoryProvider implements Provider<PartnershipSubcomponentFactory> {
  final DaggerAppComponent component;

  PartnershipSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public PartnershipSubcomponentFactory get() {
    return new PartnershipInjectorFactory(component);
  }
}
