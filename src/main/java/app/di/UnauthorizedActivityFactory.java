/*
 * Creates the members injector for the unauthorized activity. A null activity fails Dagger's
 * precondition check; otherwise each call returns a new injector that reads the shared component.
 */
package app.di;

import com.bravinia.io.ui.activity.UnauthorizedActivity;

final class UnauthorizedActivityFactory implements app.di.module.UnauthorizedActivityFactory {
  final DaggerAppComponent component;

  UnauthorizedActivityFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public app.di.module.UnauthorizedActivityMembersInjector create(UnauthorizedActivity arg) {
    dagger.internal.Preconditions.checkNotNull(arg);
    return new UnauthorizedActivityInjector(component, arg);
  }
}
