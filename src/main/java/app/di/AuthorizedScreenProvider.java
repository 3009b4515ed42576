/*
 * Each get call returns a new recovery-page injector factory bound to the component; nothing is
 * cached between calls.
 */
package app.di;

class AuthorizedScreenProvider implements javax.inject.Provider<app.di.module.WebPageSubcomponentFactory> {
  final DaggerAppComponent component;

  AuthorizedScreenProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public app.di.module.WebPageSubcomponentFactory get() {
    return new RecoveryInjectorFactory(component);
  }
}
