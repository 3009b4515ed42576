/*
 * Subcomponent for PersonalFragment whose inject has an empty body, so calling it changes nothing
 * on the fragment.
 */
package app.di;

import app.di.subcomponent.PersonalSubcomponent;
import app.ui.fragment.PersonalFragment;

final class PersonalInjector implements PersonalSubcomponent {
  final DaggerAppComponent component;

  PersonalInjector(DaggerAppComponent component, PersonalFragment arg) {
    this.component = component;
  }

  @Override
  public void inject(PersonalFragment param) {}
}
