/*
 * Creates a PartnershipDetailsInjector for each PartnershipDetailsFragment handed to create,
 * reusing the app component stored at construction.
 */
package app.di;

import app.di.subcomponent.PartnershipDetailsSubcomponent;
import app.di.subcomponent.PartnershipDetailsSubcomponentFactory;
import app.fragment.settings.PartnershipDetailsFragment;
import dagger.internal.Preconditions;

final class PartnershipDetailsInjectorFactory implements PartnershipDetailsSubcomponentFactory {
  final DaggerAppComponent component;

  PartnershipDetailsInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public PartnershipDetailsSubcomponent create(PartnershipDetailsFragment arg) {
    // A null fragment raises NullPointerException here, so no injector exists for null.
    Preconditions.checkNotNull(arg);
    return new PartnershipDetailsInjector(component, arg);
  }
}
