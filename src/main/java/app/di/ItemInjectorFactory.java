/*
 * Creates an ItemInjector for each ItemFragment, sharing the stored app component among all of
 * them.
 */
package app.di;

import app.di.subcomponent.ItemSubcomponent;
import app.di.subcomponent.ItemSubcomponentFactory;
import app.ui.fragment.ItemFragment;
import dagger.internal.Preconditions;

final class ItemInjectorFactory implements ItemSubcomponentFactory {
  final DaggerAppComponent component;

  ItemInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public ItemSubcomponent create(ItemFragment arg) {
    // A null fragment throws NullPointerException here, before the injector exists.
    Preconditions.checkNotNull(arg);
    return new ItemInjector(component, arg);
  }
}
