/*
 * Subcomponent for PageFragment. inject has an empty body, so injection leaves the fragment
 * unchanged.
 */
package app.di;

import app.di.subcomponent.PageSubcomponent;
import app.ui.fragment.PageFragment;

final class PageInjector implements PageSubcomponent {
  final DaggerAppComponent component;

  PageInjector(DaggerAppComponent component, PageFragment arg) {
    this.component = component;
  }

  @Override
  public void inject(PageFragment param) {}
}
