/*
 * Makes a new PartnershipInjector for each PartnershipFragment, all sharing this factory's app
 * component.
 */
package app.di;

import app.di.subcomponent.PartnershipSubcomponent;
import app.di.subcomponent.PartnershipSubcomponentFactory;
import app.fragment.settings.PartnershipFragment;
import dagger.internal.Preconditions;

final class PartnershipInjectorFactory implements PartnershipSubcomponentFactory {
  final DaggerAppComponent component;

  PartnershipInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public PartnershipSubcomponent create(PartnershipFragment arg) {
    // create throws NullPointerException for a null fragment before anything is built.
    Preconditions.checkNotNull(arg);
    return new PartnershipInjector(component, arg);
  }
}
