/*
 * Fills the injectable members of an AppUnlockedFragment from the shared DaggerAppComponent.
 * inject hands off to injectAppUnlocked. That method sets the base fragment injector map and then
 * two view model factories. The lock screen factory is built from two lock use cases, and the
 * shared factory from the unlock state store. Each helper builds new objects on every call and
 * reads its inputs from the component's providers, so this class caches nothing.
 */
package app.di;

import app.di.subcomponent.AppUnlockedSubcomponent;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.repository.AppLockRepository;
import app.lock.usecase.AppUnlockTimeUseCase;
import app.lock.usecase.IsLockedForUseCase;
import app.fragment.settings.AppUnlockedFragment;
import app.fragment.settings.AppUnlockedFragmentMembersInjector;
import app.lock.state.LockStateStore;
import app.fragment.base.ViewModelBaseFragmentInjector;
import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.lockscreent.LockScreenViewModelFactory;

final class AppUnlockedInjector implements AppUnlockedSubcomponent {
  /**
   * Parent component whose providers and fragment map are read by every helper below.
   */
  final DaggerAppComponent component;

  AppUnlockedInjector(DaggerAppComponent component, AppUnlockedFragment arg) {
    this.component = component;
  }

  private AppUnLockedSharedViewModelFactory _appUnlockedViewModel() {
    return new AppUnLockedSharedViewModelFactory((LockStateStore) component.unlockProvider.get());
  }

  /**
   * Both lock use cases take the same three inputs in the same order: repository, main scheduler,
   * io scheduler. Each cast throws ClassCastException if its provider yields another type.
   */
  private AppUnlockTimeUseCase _app_lock_usecase_AppUnlockTimeUseCase() {
    return new AppUnlockTimeUseCase(
        (AppLockRepository) component.sessionProvider.get(),
        (MainScheduler) component.preferencesProvider.get(),
        (IoScheduler) component.storageProvider.get());
  }

  /**
   * The base injector map is set first, then the lock screen factory, then the shared factory.
   * Every injection builds both factories afresh.
   */
  private AppUnlockedFragment injectAppUnlocked(AppUnlockedFragment instance) {
    ViewModelBaseFragmentInjector.injectBaseChildFragmentInjector(instance, component.fragmentMap());
    AppUnlockedFragmentMembersInjector.injectLockScreenViewModelFactory(instance, _lockScreenViewModel());
    AppUnlockedFragmentMembersInjector.injectSharedViewModelFactory(instance, _appUnlockedViewModel());
    return instance;
  }

  private LockScreenViewModelFactory _lockScreenViewModel() {
    // Builds the unlock time use case before the locked-for use case. That makes six provider
    // lookups for each factory.
    return new LockScreenViewModelFactory(_app_lock_usecase_AppUnlockTimeUseCase(), _app_lock_usecase_IsLockedForUseCase());
  }

  private IsLockedForUseCase _app_lock_usecase_IsLockedForUseCase() {
    return new IsLockedForUseCase(
        (AppLockRepository) component.sessionProvider.get(),
        (MainScheduler) component.preferencesProvider.get(),
        (IoScheduler) component.storageProvider.get());
  }

  @Override
  public void inject(AppUnlockedFragment param) {
    injectAppUnlocked(param);
  }
}
