/*
 * Injects a HistoryFragment. inject runs injectHistoryList, which sets the base fragment injector
 * map and then a HistoryViewModelFactory. That factory takes two history use cases built from the
 * api repository and the two schedulers. The add use case is constructed directly, and the
 * mark-viewed one through MarkHistoryViewedUseCaseFactory.create. Every injection makes new
 * objects.
 */
package app.di;

import app.di.subcomponent.HistorySubcomponent;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.repository.ConnectionRepository;
import app.history.usecase.HistoryAddUseCase;
import app.history.usecase.MarkHistoryViewedUseCase;
import app.history.usecase.MarkHistoryViewedUseCaseFactory;
import app.fragment.settings.HistoryFragment;
import app.fragment.settings.HistoryFragmentMembersInjector;
import app.fragment.base.ViewModelBaseFragmentInjector;
import com.bravinia.io.ui.viewmodel.history.HistoryViewModelFactory;

final class HistoryListInjector implements HistorySubcomponent {
  final DaggerAppComponent component;

  HistoryListInjector(DaggerAppComponent component, HistoryFragment arg) {
    this.component = component;
  }

  private HistoryAddUseCase _app_history_usecase_HistoryAddUseCase() {
    return new HistoryAddUseCase(
        (ConnectionRepository) component.apiProvider.get(),
        (MainScheduler) component.preferencesProvider.get(),
        (IoScheduler) component.storageProvider.get());
  }

  /**
   * The injector map is set before the view model factory, and the factory is rebuilt on every
   * injection.
   */
  private HistoryFragment injectHistoryList(HistoryFragment instance) {
    ViewModelBaseFragmentInjector.injectBaseChildFragmentInjector(instance, component.fragmentMap());
    HistoryFragmentMembersInjector.injectViewModelFactory(instance, _historyViewModel());
    return instance;
  }

  private HistoryViewModelFactory _historyViewModel() {
    // Builds the add use case first, then the mark-viewed one. That costs six provider lookups for
    // each factory.
    return new HistoryViewModelFactory(_app_history_usecase_HistoryAddUseCase(), _app_history_usecase_MarkHistoryViewedUseCase());
  }

  /**
   * Goes through the static create helper rather than a constructor, passing repository, main
   * scheduler and io scheduler in the same order as the other use cases.
   */
  private MarkHistoryViewedUseCase _app_history_usecase_MarkHistoryViewedUseCase() {
    return MarkHistoryViewedUseCaseFactory.create(
        (ConnectionRepository) component.apiProvider.get(),
        (MainScheduler) component.preferencesProvider.get(),
        (IoScheduler) component.storageProvider.get());
  }

  @Override
  public void inject(HistoryFragment param) {
    injectHistoryList(param);
  }
}
