/*
 * Injects a login fragment with three things: the component's child fragment injector, a
 * standing-by view model factory, and a biometrics shared view model factory that has no
 * dependencies. The standing-by factory takes five use cases: one lock check over the app lock
 * repository and four history use cases over the connection repository, each also given the main
 * and I/O schedulers. Every inject call builds all of these anew, while the repositories and
 * schedulers are the component's cached singletons.
 */
package app.di;

import app.fragment.settings.LoginFragment;
import app.fragment.settings.LoginFragmentInjector;
import app.fragment.base.ViewModelBaseFragmentInjector;

import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.standingby.StandingByViewModelFactory;

final class UnauthorizedScreenInjector implements app.di.module.LoginSubcomponent {
  final DaggerAppComponent component;

  UnauthorizedScreenInjector(DaggerAppComponent component, LoginFragment arg1) {
    this.component = component;
  }

  /**
   * This is the only use case here built over the app lock repository; the other four use the
   * connection repository.
   */
  private app.lock.usecase.IsUnlockedUseCase createUnauthorizedViewModelBundle() {
    return new app.lock.usecase.IsUnlockedUseCase(
        (app.repository.AppLockRepository) component.sessionProvider.get(),
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get()
        );
  }

  private app.history.usecase.HistoryFetchUseCase createUnauthorizedRepositoryBundle() {
    return new app.history.usecase.HistoryFetchUseCase(
        (app.repository.ConnectionRepository) component.apiProvider.get(),
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get()
        );
  }

  /**
   * The child injector is set first, then the two view model factories; the biometrics factory is
   * created with no arguments.
   */
  private LoginFragment injectUnauthorizedMembers(LoginFragment LoginFragment) {
    ViewModelBaseFragmentInjector.injectBaseChildFragmentInjector(LoginFragment, component.fragmentMap());
    LoginFragmentInjector.injectViewModel(LoginFragment, createStandingByBundle() );
    LoginFragmentInjector.injectViewModel(LoginFragment, new BiometricsSharedViewModelFactory());
    return LoginFragment;
  }

  private app.history.usecase.HistoryRemoveItemUseCase createBiometricsViewModel() {
    return new app.history.usecase.HistoryRemoveItemUseCase(
        (app.repository.ConnectionRepository) component.apiProvider.get(),
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get()
        );
  }

  private app.history.usecase.UnreadHistoryCountUseCase createStandingByViewModel() {
    return new app.history.usecase.UnreadHistoryCountUseCase(
        (app.repository.ConnectionRepository) component.apiProvider.get(),
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get()
        );
  }

  private app.history.usecase.HistoryPageUseCase createLoginViewModel() {
    return new app.history.usecase.HistoryPageUseCase(
        (app.repository.ConnectionRepository) component.apiProvider.get(),
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get()
        );
  }

  /**
   * Follow each helper's return type rather than its name. In order, the arguments are the unlock
   * check, history fetch, history remove-item, unread history count and history page use cases.
   */
  private StandingByViewModelFactory createStandingByBundle() {
    return new StandingByViewModelFactory(
        createUnauthorizedViewModelBundle(),
        createUnauthorizedRepositoryBundle(),
        createBiometricsViewModel(),
        createStandingByViewModel(),
        createLoginViewModel()
        );
  }

  @Override
  public void inject(LoginFragment LoginFragment) {
    injectUnauthorizedMembers(LoginFragment);
  }
}
