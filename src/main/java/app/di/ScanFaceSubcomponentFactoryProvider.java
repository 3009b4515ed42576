/*
 * Returns a new ServiceInjectorFactory on each get. That factory creates scan face subcomponents
 * from the same app component.
 */
package app.di;

import app.di.subcomponent.ScanFaceSubcomponentFactory;
import javax.inject.Provider;

class ScanFaceSubcomponentFactoryProvider implements Provider<ScanFaceSubcomponentFactory> {
  final DaggerAppComponent component;

  ScanFaceSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public ScanFaceSubcomponentFactory get() {
    return new ServiceInjectorFactory(component);
  }
}
