/*
 * Creates a PageInjector for each PageFragment, sharing one app component among all of them.
 */
package app.di;

import app.di.subcomponent.PageSubcomponent;
import app.di.subcomponent.PageSubcomponentFactory;
import app.ui.fragment.PageFragment;
import dagger.internal.Preconditions;

final class PageInjectorFactory implements PageSubcomponentFactory {
  final DaggerAppComponent component;

  PageInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public PageSubcomponent create(PageFragment arg) {
    // A null fragment makes create throw NullPointerException.
    Preconditions.checkNotNull(arg);
    return new PageInjector(component, arg);
  }
}
