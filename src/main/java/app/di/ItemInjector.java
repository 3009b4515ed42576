/*
 * Subcomponent for ItemFragment whose inject does nothing, leaving the fragment exactly as it was
 * passed.
 */
package app.di;

import app.di.subcomponent.ItemSubcomponent;
import app.ui.fragment.ItemFragment;

final class ItemInjector implements ItemSubcomponent {
  final DaggerAppComponent component;

  ItemInjector(DaggerAppComponent component, ItemFragment arg) {
    this.component = component;
  }

  @Override
  public void inject(ItemFragment param) {}
}
