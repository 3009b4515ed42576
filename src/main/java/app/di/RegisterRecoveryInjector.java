/*
 * Injects a RegisterRecoveryFragment. injectRegisterRecovery sets the fragment injector map and
 * then a RegisterBiometricRecoveryViewModelFactory, which wraps a HistoryCompleteUseCase built
 * from the component's api repository and two scheduler providers. The map is set through
 * FragmentMembersInjector, not ViewModelBaseFragmentInjector.
 */
package app.di;

import app.di.subcomponent.RegisterRecoverySubcomponent;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.repository.ConnectionRepository;
import app.history.usecase.HistoryCompleteUseCase;
import app.ui.fragment.FragmentMembersInjector;
import app.ui.fragment.RegisterRecoveryFragment;
import app.ui.fragment.RegisterRecoveryMembersInjector;
import com.bravinia.io.ui.viewmodel.registerbiometricrecovery.RegisterBiometricRecoveryViewModelFactory;

final class RegisterRecoveryInjector implements RegisterRecoverySubcomponent {
  final DaggerAppComponent component;

  RegisterRecoveryInjector(DaggerAppComponent component, RegisterRecoveryFragment arg) {
    this.component = component;
  }

  /**
   * Builds a new use case on each call, reading the repository, main scheduler and io scheduler
   * providers in that order.
   */
  private HistoryCompleteUseCase _app_history_usecase_HistoryCompleteUseCase() {
    return new HistoryCompleteUseCase(
        (ConnectionRepository) component.apiProvider.get(),
        (MainScheduler) component.preferencesProvider.get(),
        (IoScheduler) component.storageProvider.get());
  }

  /**
   * The map is set before the view model factory, and each injection builds the factory anew.
   */
  private RegisterRecoveryFragment injectRegisterRecovery(RegisterRecoveryFragment instance) {
    FragmentMembersInjector.injectFragmentInjector(instance, component.fragmentMap());
    RegisterRecoveryMembersInjector.injectFactory(instance, _registerRecoveryViewModel());
    return instance;
  }

  /**
   * This fragment receives the factory type named for biometric recovery. Each call builds a new
   * one together with a new use case.
   */
  private RegisterBiometricRecoveryViewModelFactory _registerRecoveryViewModel() {
    return new RegisterBiometricRecoveryViewModelFactory(_app_history_usecase_HistoryCompleteUseCase());
  }

  @Override
  public void inject(RegisterRecoveryFragment param) {
    injectRegisterRecovery(param);
  }
}
