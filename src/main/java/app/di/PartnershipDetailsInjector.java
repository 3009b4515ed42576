/*
 * Injects a PartnershipDetailsFragment. injectPartnershipDetails sets the base fragment injector
 * map and then a PartnershipDetailsViewModelFactory that wraps a HistoryFilterUseCase.
 * _fetchHistory builds that use case through HistoryFilterUseCaseFactory.create from the api
 * repository and two schedulers. Every injection makes new objects.
 */
package app.di;

import app.di.subcomponent.PartnershipDetailsSubcomponent;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.repository.ConnectionRepository;
import app.history.usecase.HistoryFilterUseCase;
import app.history.usecase.HistoryFilterUseCaseFactory;
import app.fragment.settings.PartnershipDetailsFragment;
import app.fragment.settings.PartnershipDetailsFragmentMembersInjector;
import app.fragment.base.ViewModelBaseFragmentInjector;
import com.bravinia.io.ui.viewmodel.partnershipdetaills.PartnershipDetailsViewModelFactory;

final class PartnershipDetailsInjector implements PartnershipDetailsSubcomponent {
  final DaggerAppComponent component;

  PartnershipDetailsInjector(DaggerAppComponent component, PartnershipDetailsFragment arg) {
    this.component = component;
  }

  /**
   * Returns a HistoryFilterUseCase from the static create helper. Its inputs are read from three
   * providers in the order repository, main scheduler, io scheduler, and each cast throws
   * ClassCastException on a mismatched type.
   */
  private HistoryFilterUseCase _fetchHistory() {
    return HistoryFilterUseCaseFactory.create(
        (ConnectionRepository) component.apiProvider.get(),
        (MainScheduler) component.preferencesProvider.get(),
        (IoScheduler) component.storageProvider.get());
  }

  /**
   * The injector map is set before the view model factory, and both are read from the component on
   * each call.
   */
  private PartnershipDetailsFragment injectPartnershipDetails(PartnershipDetailsFragment instance) {
    ViewModelBaseFragmentInjector.injectBaseChildFragmentInjector(instance, component.fragmentMap());
    PartnershipDetailsFragmentMembersInjector.injectViewModelFactory(instance, _partnershipDetailsViewModel());
    return instance;
  }

  private PartnershipDetailsViewModelFactory _partnershipDetailsViewModel() {
    return new PartnershipDetailsViewModelFactory(_fetchHistory());
  }

  @Override
  public void inject(PartnershipDetailsFragment param) {
    injectPartnershipDetails(param);
  }
}
