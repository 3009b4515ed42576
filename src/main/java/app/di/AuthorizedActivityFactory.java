/*
 * Produces a members injector for the authorized activity after Dagger's null check on the
 * activity, giving the new injector this factory's component for its shared providers.
 */
package app.di;

import com.bravinia.io.ui.activity.AuthorizedActivity;

final class AuthorizedActivityFactory implements app.di.module.AuthorizedActivityFactory {
  final DaggerAppComponent component;

  AuthorizedActivityFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public app.di.module.AuthorizedActivityMembersInjector create(AuthorizedActivity arg) {
    dagger.internal.Preconditions.checkNotNull(arg);
    return new AuthorizedScreenInjector(component, arg);
  }
}
