/*
 * get builds a new SettingsComponentFactory each time, passing the app component captured by the
 * constructor.
 */
package app.di;

import app.di.subcomponent.SettingsSubcomponentFactory;
import javax.inject.Provider;

class SettingsSubcomponentFactoryProvider implements Provider<SettingsSubcomponentFactory> {
  final DaggerAppComponent component;

  SettingsSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public SettingsSubcomponentFactory get() {
    return new SettingsComponentFactory(component);
  }
}
