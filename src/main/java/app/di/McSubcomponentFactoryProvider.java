/*
 * get builds a new UnauthorizedComponentFactory over the stored app component and returns it as
 * the Mc subcomponent factory.
 */
package app.di;

import app.di.module.McSubcomponentFactory;
import javax.inject.Provider;

class McSubcomponentFactoryProvider implements Provider<McSubcomponentFactory> {
  final DaggerAppComponent component;

  McSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public McSubcomponentFactory get() {
    return new UnauthorizedComponentFactory(component);
  }
}
