/*
 * Injects the change-code screen with three things: a change-code view model factory, the shared
 * unlock-state factory and a fragment dispatching injector. The change-code factory takes three
 * use cases. One works over the app lock repository and two over the connection repository, and
 * each also receives the main and I/O schedulers. Every inject call builds new use cases and
 * factories, while the repositories, schedulers and lock state store come from the component's
 * cached providers.
 */
package app.di;

import app.fragment.settings.code.ChangeCodeScreen;
import app.fragment.settings.code.ChangeCodeScreenInjector;
import app.history.usecase.HistoryDeleteUseCase;
import app.history.usecase.HistoryDismissUseCase;

import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.changecode.ChangeCodeViewModelFactory;

final class ChangeCodeInjector implements app.di.module.ChangeCodeScreenSubcomponent {
  final DaggerAppComponent component;

  ChangeCodeInjector(DaggerAppComponent component, ChangeCodeScreen arg1) {
    this.component = component;
  }

  private AppUnLockedSharedViewModelFactory createAppUnlockedBundle() {
    return new AppUnLockedSharedViewModelFactory(
        (app.lock.state.LockStateStore) component.unlockProvider.get()
        );
  }

  private app.lock.usecase.LockRecordUseCase createChangeCodeBundle() {
    return new app.lock.usecase.LockRecordUseCase(
        (app.repository.AppLockRepository) component.sessionProvider.get(),
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get()
        );
  }

  /**
   * Both view model factories are set before the child fragment injector, and each is a new
   * instance for this call.
   */
  private ChangeCodeScreen injectChangeCode(ChangeCodeScreen ChangeCodeScreen) {
    ChangeCodeScreenInjector.injectViewModel(ChangeCodeScreen, createChangeCodeViewModel() );
    ChangeCodeScreenInjector.injectViewModel(ChangeCodeScreen, createAppUnlockedBundle() );
    ChangeCodeScreenInjector.injectChildFragmentInjector(ChangeCodeScreen, component.fragmentMap());
    return ChangeCodeScreen;
  }

  private ChangeCodeViewModelFactory createChangeCodeViewModel() {
    // The arguments go in this order: lock record, history delete, history dismiss. The last two
    // are built from identical dependencies but are separate instances.
    return new ChangeCodeViewModelFactory(
        createChangeCodeBundle(),
        createApiBundle(),
        createPinBundle()
        );
  }

  private HistoryDeleteUseCase createApiBundle() {
    return new HistoryDeleteUseCase(
        (app.repository.ConnectionRepository) component.apiProvider.get(),
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get()
        );
  }

  private HistoryDismissUseCase createPinBundle() {
    return new HistoryDismissUseCase(
        (app.repository.ConnectionRepository) component.apiProvider.get(),
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get()
        );
  }

  @Override
  public void inject(ChangeCodeScreen ChangeCodeScreen) {
    injectChangeCode(ChangeCodeScreen);
  }
}
