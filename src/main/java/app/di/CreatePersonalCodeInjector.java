/*
 * Fills a CreateCodeFragment's members from the shared app component. inject runs
 * injectCreatePersonalCode, which sets the fragment injector map and then a
 * CreatePersonalCodeViewModelFactory. That factory is built from three lock use cases: lock
 * record, set lock state and set pin. Each use case is freshly constructed from the repository
 * provider and the two scheduler providers.
 */
package app.di;

import app.di.subcomponent.CreateCodeSubcomponent;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.repository.AppLockRepository;
import app.lock.usecase.LockRecordUseCase;
import app.lock.usecase.SetLockStateUseCase;
import app.lock.usecase.SetPinUseCase;
import app.ui.fragment.CreateCodeFragment;
import app.ui.fragment.CreateCodeMembersInjector;
import app.ui.fragment.FragmentMembersInjector;
import com.bravinia.io.ui.viewmodel.createpersonalcode.CreatePersonalCodeViewModelFactory;

final class CreatePersonalCodeInjector implements CreateCodeSubcomponent {
  final DaggerAppComponent component;

  CreatePersonalCodeInjector(DaggerAppComponent component, CreateCodeFragment arg) {
    this.component = component;
  }

  /**
   * Every lock use case here reads the repository, main scheduler and io scheduler providers in
   * that order, and each cast fails with ClassCastException on a mismatched type.
   */
  private LockRecordUseCase _lock_usecase_LockRecordUseCase() {
    return new LockRecordUseCase(
        (AppLockRepository) component.sessionProvider.get(),
        (MainScheduler) component.preferencesProvider.get(),
        (IoScheduler) component.storageProvider.get());
  }

  /**
   * The fragment map is set before the view model factory. Each call creates a new factory and new
   * use cases.
   */
  private CreateCodeFragment injectCreatePersonalCode(CreateCodeFragment instance) {
    FragmentMembersInjector.injectFragmentInjector(instance, component.fragmentMap());
    CreateCodeMembersInjector.injectFactory(instance, _createPersonalCodePresenter());
    return instance;
  }

  /**
   * Calls the three helpers in argument order: record, then lock state, then pin. So one factory
   * costs three use cases and nine provider lookups.
   */
  private CreatePersonalCodeViewModelFactory _createPersonalCodePresenter() {
    return new CreatePersonalCodeViewModelFactory(
        _lock_usecase_LockRecordUseCase(),
        _lock_usecase_SetLockStateUseCase(),
        _lock_usecase_SetPinUseCase());
  }

  private SetPinUseCase _lock_usecase_SetPinUseCase() {
    return new SetPinUseCase(
        (AppLockRepository) component.sessionProvider.get(),
        (MainScheduler) component.preferencesProvider.get(),
        (IoScheduler) component.storageProvider.get());
  }

  private SetLockStateUseCase _lock_usecase_SetLockStateUseCase() {
    return new SetLockStateUseCase(
        (AppLockRepository) component.sessionProvider.get(),
        (MainScheduler) component.preferencesProvider.get(),
        (IoScheduler) component.storageProvider.get());
  }

  @Override
  public void inject(CreateCodeFragment param) {
    injectCreatePersonalCode(param);
  }
}
