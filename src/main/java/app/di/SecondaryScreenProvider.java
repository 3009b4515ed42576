/*
 * Each get returns a new register-biometric injector factory bound to the component, with no
 * caching, so callers get a fresh factory every time.
 */
package app.di;

class SecondaryScreenProvider implements javax.inject.Provider<app.di.module.ScanSubcomponentFactory> {
  final DaggerAppComponent component;

  SecondaryScreenProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public app.di.module.ScanSubcomponentFactory get() {
    return new RegisterBiometricInjectorFactory(component);
  }
}
