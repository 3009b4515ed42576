/*
 * Returns a new PageInjectorFactory on each get, each bound to the app component captured at
 * construction.
 */
package app.di;

import app.di.subcomponent.PageSubcomponentFactory;
import javax.inject.Provider;

class PageSubcomponentFactoryProvider implements Provider<PageSubcomponentFactory> {
  final DaggerAppComponent component;

  PageSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public PageSubcomponentFactory get() {
    return new PageInjectorFactory(component);
  }
}
