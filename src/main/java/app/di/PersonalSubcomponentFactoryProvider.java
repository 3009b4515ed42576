/*
 * Builds a new PersonalInjectorFactory on each get, each one tied to the app component from the
 * constructor.
 */
package app.di;

import app.di.subcomponent.PersonalSubcomponentFactory;
import javax.inject.Provider;

class PersonalSubcomponentFactoryProvider implements Provider<PersonalSubcomponentFactory> {
  final DaggerAppComponent component;

  PersonalSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public PersonalSubcomponentFactory get() {
    return new PersonalInjectorFactory(component);
  }
}
