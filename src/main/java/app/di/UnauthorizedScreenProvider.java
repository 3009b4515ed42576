/*
 * Each get builds a new item injector factory bound to the component, so no factory instance is
 * reused across lookups.
 */
package app.di;

class UnauthorizedScreenProvider implements javax.inject.Provider<app.di.module.WelcomeSubcomponentFactory> {
  final DaggerAppComponent component;

  UnauthorizedScreenProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public app.di.module.WelcomeSubcomponentFactory get() {
    return new app.di.ItemInjectorFactory(component);
  }
}
