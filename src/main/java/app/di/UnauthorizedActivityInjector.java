/*
 * Gives the unauthorized activity the component's fragment dispatching injector and a view model
 * factory. That factory takes two use cases: an approved-platforms use case built from the two
 * schedulers and the approval repository, and a clear-lock use case built from the app lock
 * repository and the two schedulers. Each inject call builds new use cases and a new factory
 * around the component's cached singletons.
 */
package app.di;

import android.app.Fragment;

import app.usecase.impl.ApprovedPlatformsUseCase;

import com.bravinia.io.ui.activity.BaseActivity_MembersInjector;
import com.bravinia.io.ui.activity.UnauthorizedActivity;
import com.bravinia.io.ui.activity.UnauthorizedActivity_MembersInjector;
import com.bravinia.io.ui.viewmodel.unauthorizedactivity.UnauthorizedActivityViewModelFactory;

import java.util.Collections;

final class UnauthorizedActivityInjector implements app.di.module.UnauthorizedActivityMembersInjector {
  final DaggerAppComponent component;

  UnauthorizedActivityInjector(DaggerAppComponent component, UnauthorizedActivity arg1) {
    this.component = component;
  }

  /**
   * The repository comes first, followed by the main and I/O schedulers, the same order used by
   * the other lock and history use cases.
   */
  private app.lock.usecase.ClearLockUseCase createUnauthorizedActivityBundle() {
    return new app.lock.usecase.ClearLockUseCase(
        (app.repository.AppLockRepository) component.sessionProvider.get(),
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get()
        );
  }

  private dagger.android.DispatchingAndroidInjector<Fragment> createFragmentInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(component.injectorMap(), Collections.emptyMap());
  }

  private UnauthorizedActivity injectUnauthorizedActivity(
      UnauthorizedActivity UnauthorizedActivity) {
    // The fragment provider is set before the view model factory, and each of the two lines
    // receives a newly built object.
    BaseActivity_MembersInjector.injectFragmentProvider(UnauthorizedActivity, component.fragmentMap());
    UnauthorizedActivity_MembersInjector.injectUnauthorizedViewModel(UnauthorizedActivity, createUnauthorizedViewModel() );
    return UnauthorizedActivity;
  }

  /**
   * Built the same way as the authorized activity's approved-platforms use case, with the
   * schedulers ahead of the approval repository.
   */
  private ApprovedPlatformsUseCase createNavigationBundle() {
    return new ApprovedPlatformsUseCase(
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get(),
         (app.repository.ApprovalRepository) component.databaseProvider.get()
        );
  }

  /**
   * The approved-platforms use case is passed first and the clear-lock use case second.
   */
  private UnauthorizedActivityViewModelFactory createUnauthorizedViewModel() {
    return new UnauthorizedActivityViewModelFactory(
        createNavigationBundle(),
        createUnauthorizedActivityBundle()
        );
  }

  @Override
  public void inject(UnauthorizedActivity UnauthorizedActivity) {
    injectUnauthorizedActivity(UnauthorizedActivity);
  }
}
