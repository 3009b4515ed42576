/*
 * Supplies the authorized activity with the component's fragment dispatching injector and two view
 * model factories. One factory combines an approved-platforms use case and a push-notifications
 * use case. The other wraps the component's single lock state store. All use cases are built per
 * inject call around the component's cached repositories and schedulers, so only those singletons
 * are shared between calls.
 */
package app.di;

import android.app.Fragment;

import app.usecase.impl.ApprovedPlatformsUseCase;

import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.activity.AuthorizedActivity_MembersInjector;
import com.bravinia.io.ui.activity.BaseActivity_MembersInjector;
import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.authorizedactivity.AuthorizedActivityViewModelFactory;

import java.util.Collections;

final class AuthorizedScreenInjector implements app.di.module.AuthorizedActivityMembersInjector {
  final DaggerAppComponent component;

  AuthorizedScreenInjector(DaggerAppComponent component, AuthorizedActivity arg1) {
    this.component = component;
  }

  /**
   * The lock state store comes from a cached provider, so this factory and the change-code
   * screen's factory see the same store object.
   */
  private AppUnLockedSharedViewModelFactory createAppUnlockedBundle() {
    return new AppUnLockedSharedViewModelFactory(
        (app.lock.state.LockStateStore) component.unlockProvider.get()
        );
  }

  /**
   * Sets the shared fragment map, then two distinct view model
   * factories. Each inject builds all of them anew.
   */
  private AuthorizedActivity injectAuthorizedActivity(AuthorizedActivity AuthorizedActivity) {
    BaseActivity_MembersInjector.injectFragmentProvider(AuthorizedActivity, component.fragmentMap());
    AuthorizedActivity_MembersInjector.injectAuthorizedViewModel(AuthorizedActivity, createAuthorizedViewModel() );
    AuthorizedActivity_MembersInjector.injectAppUnlockedViewModel(AuthorizedActivity, createAppUnlockedBundle() );
    return AuthorizedActivity;
  }

  private AuthorizedActivityViewModelFactory createAuthorizedViewModel() {
    return new AuthorizedActivityViewModelFactory(
        createPreferencesBundle(),
        createApiBundle()
        );
  }

  private dagger.android.DispatchingAndroidInjector<Fragment> createFragmentInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(component.injectorMap(), Collections.emptyMap());
  }

  /**
   * The connection repository comes first, followed by the main and I/O schedulers, the same
   * inputs in the same order as the history use cases.
   */
  private app.history.usecase.PushNotificationsUseCase createApiBundle() {
    return new app.history.usecase.PushNotificationsUseCase(
        (app.repository.ConnectionRepository) component.apiProvider.get(),
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get()
        );
  }

  /**
   * The argument order differs from the connection-based use cases: both schedulers come first and
   * the approval repository comes last.
   */
  private ApprovedPlatformsUseCase createPreferencesBundle() {
    return new ApprovedPlatformsUseCase(
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get(),
         (app.repository.ApprovalRepository) component.databaseProvider.get()
        );
  }

  @Override
  public void inject(AuthorizedActivity AuthorizedActivity) {
    injectAuthorizedActivity(AuthorizedActivity);
  }
}
