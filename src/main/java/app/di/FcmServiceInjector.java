/*
 * Injects a RegistrationIntentService with a HistoryClearUseCase built from the component's api
 * repository and two schedulers. inject forwards to injectFcmService, which builds the use case
 * and passes it to RegistrationServiceInjector.injectMembers. No fragment injector map is set for
 * this service.
 */
package app.di;

import app.di.subcomponent.RegistrationServiceSubcomponent;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.repository.ConnectionRepository;
import app.history.usecase.HistoryClearUseCase;
import com.bravinia.io.app.fcm.RegistrationIntentService;
import com.bravinia.io.app.fcm.RegistrationServiceInjector;

final class FcmServiceInjector implements RegistrationServiceSubcomponent {
  final DaggerAppComponent component;

  FcmServiceInjector(DaggerAppComponent component, RegistrationIntentService arg) {
    this.component = component;
  }

  /**
   * Builds a new use case on each call, reading apiProvider, preferencesProvider and
   * storageProvider in that order.
   */
  private HistoryClearUseCase _app_history_usecase_HistoryClearUseCase() {
    return new HistoryClearUseCase(
        (ConnectionRepository) component.apiProvider.get(),
        (MainScheduler) component.preferencesProvider.get(),
        (IoScheduler) component.storageProvider.get());
  }

  private RegistrationIntentService injectFcmService(RegistrationIntentService instance) {
    RegistrationServiceInjector.injectMembers(instance, _app_history_usecase_HistoryClearUseCase());
    return instance;
  }

  @Override
  public void inject(RegistrationIntentService param) {
    injectFcmService(param);
  }
}
