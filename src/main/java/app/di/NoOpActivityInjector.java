/*
 * Tutorial fragment injector whose inject method is empty, so tutorial fragments get no
 * dependencies set here.
 */
package app.di;

import app.ui.fragment.TutorialFragment;

final class NoOpActivityInjector implements app.di.module.TutorialSubcomponent {
  final DaggerAppComponent component;

  NoOpActivityInjector(DaggerAppComponent component, TutorialFragment arg1) {
    this.component = component;
  }

  @Override
  public void inject(TutorialFragment instance) {

  }
}
