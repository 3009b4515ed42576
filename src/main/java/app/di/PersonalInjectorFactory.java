/*
 * Creates a PersonalInjector for each PersonalFragment passed in, sharing the app component stored
 * at construction.
 */
package app.di;

import app.di.subcomponent.PersonalSubcomponent;
import app.di.subcomponent.PersonalSubcomponentFactory;
import app.ui.fragment.PersonalFragment;
import dagger.internal.Preconditions;

final class PersonalInjectorFactory implements PersonalSubcomponentFactory {
  final DaggerAppComponent component;

  PersonalInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public PersonalSubcomponent create(PersonalFragment arg) {
    // A null fragment throws NullPointerException before the injector is built.
    Preconditions.checkNotNull(arg);
    return new PersonalInjector(component, arg);
  }
}
