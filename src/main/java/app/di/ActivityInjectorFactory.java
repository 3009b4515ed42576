/*
 * Checks that a tutorial fragment is non-null and returns a new injector whose inject method does
 * nothing, so tutorial fragments receive no dependencies on this path.
 */
package app.di;

import app.ui.fragment.TutorialFragment;

final class ActivityInjectorFactory implements app.di.module.TutorialSubcomponentFactory {
  final DaggerAppComponent component;

  ActivityInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public app.di.module.TutorialSubcomponent create(TutorialFragment arg) {
    dagger.internal.Preconditions.checkNotNull(arg);
    return new NoOpActivityInjector(component, arg);
  }
}
