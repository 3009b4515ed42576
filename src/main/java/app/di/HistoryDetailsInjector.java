/*
 * Injects a HistoryDetailsFragment. inject calls injectHistoryDetails, which sets the base
 * fragment injector map and then a HistoryDetailsViewModelFactory. The factory wraps a
 * HistorySyncUseCase assembled from the component's api repository and its two scheduler
 * providers. Each injection builds new factory and use case objects.
 */
package app.di;

import app.di.subcomponent.HistoryDetailsSubcomponent;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.repository.ConnectionRepository;
import app.history.usecase.HistorySyncUseCase;
import app.fragment.settings.HistoryDetailsFragment;
import app.fragment.settings.HistoryDetailsFragmentMembersInjector;
import app.fragment.base.ViewModelBaseFragmentInjector;
import com.bravinia.io.ui.viewmodel.historydetails.HistoryDetailsViewModelFactory;

final class HistoryDetailsInjector implements HistoryDetailsSubcomponent {
  final DaggerAppComponent component;

  HistoryDetailsInjector(DaggerAppComponent component, HistoryDetailsFragment arg) {
    this.component = component;
  }

  /**
   * Reads and casts three providers on each call. A provider of another type makes its cast throw
   * ClassCastException.
   */
  private HistorySyncUseCase _app_history_usecase_HistorySyncUseCase() {
    return new HistorySyncUseCase(
        (ConnectionRepository) component.apiProvider.get(),
        (MainScheduler) component.preferencesProvider.get(),
        (IoScheduler) component.storageProvider.get());
  }

  /**
   * The base injector map goes in first, then the view model factory. Both are taken from the
   * component when the call runs.
   */
  private HistoryDetailsFragment injectHistoryDetails(HistoryDetailsFragment instance) {
    ViewModelBaseFragmentInjector.injectBaseChildFragmentInjector(instance, component.fragmentMap());
    HistoryDetailsFragmentMembersInjector.injectViewModelFactory(instance, _historyDetailsViewModel());
    return instance;
  }

  private HistoryDetailsViewModelFactory _historyDetailsViewModel() {
    return new HistoryDetailsViewModelFactory(_app_history_usecase_HistorySyncUseCase());
  }

  @Override
  public void inject(HistoryDetailsFragment param) {
    injectHistoryDetails(param);
  }
}
