/*
 * get builds a new PartnershipDetailsInjectorFactory each time, bound to the same app component
 * given to this provider's constructor.
 */
package app.di;

import app.di.subcomponent.PartnershipDetailsSubcomponentFactory;
import javax.inject.Provider;

class PartnershipDetailsSubcomponentFactoryProvider implements Provider<PartnershipDetailsSubcomponentFactory> {
  final DaggerAppComponent component;

  PartnershipDetailsSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public PartnershipDetailsSubcomponentFactory get() {
    return new PartnershipDetailsInjectorFactory(component);
  }
}
