/*
 * Injects a PartnershipFragment with the base fragment injector map and a
 * PartnershipViewModelFactory. The factory wraps a HistoryFetchUseCase, constructed directly from
 * the component's api repository, main scheduler and io scheduler providers. inject goes through
 * injectPartnership, and each call creates new factory and use case objects.
 */
package app.di;

import app.di.subcomponent.PartnershipSubcomponent;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.repository.ConnectionRepository;
import app.history.usecase.HistoryFetchUseCase;
import app.fragment.settings.PartnershipFragment;
import app.fragment.settings.PartnershipFragmentMembersInjector;
import app.fragment.base.ViewModelBaseFragmentInjector;
import com.bravinia.io.ui.viewmodel.partnership.PartnershipViewModelFactory;

final class PartnershipInjector implements PartnershipSubcomponent {
  final DaggerAppComponent component;

  PartnershipInjector(DaggerAppComponent component, PartnershipFragment arg) {
    this.component = component;
  }

  /**
   * Each call reads and casts three providers. A provider of another type makes its cast throw
   * ClassCastException.
   */
  private HistoryFetchUseCase _app_history_usecase_HistoryFetchUseCase() {
    return new HistoryFetchUseCase(
        (ConnectionRepository) component.apiProvider.get(),
        (MainScheduler) component.preferencesProvider.get(),
        (IoScheduler) component.storageProvider.get());
  }

  /**
   * The injector map is set before the view model factory, and fragmentMap is read from the
   * component on every call.
   */
  private PartnershipFragment injectPartnership(PartnershipFragment instance) {
    ViewModelBaseFragmentInjector.injectBaseChildFragmentInjector(instance, component.fragmentMap());
    PartnershipFragmentMembersInjector.injectViewModelFactory(instance, _partnershipViewModel());
    return instance;
  }

  private PartnershipViewModelFactory _partnershipViewModel() {
    return new PartnershipViewModelFactory(_app_history_usecase_HistoryFetchUseCase());
  }

  @Override
  public void inject(PartnershipFragment param) {
    injectPartnership(param);
  }
}
