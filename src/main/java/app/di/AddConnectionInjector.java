/*
 * Wires an add-connection fragment with a child fragment injector and a view model factory. That
 * factory wraps a history update use case built from the component's connection repository, main
 * scheduler and I/O scheduler. Repeated inject calls create new factories and use cases each time,
 * but they reuse the same cached repository and schedulers.
 */
package app.di;

import app.fragment.settings.AddConnectionFragment;
import app.fragment.settings.AddConnectionFragmentInjector;
import app.fragment.base.ViewModelDelegateFragmentInjector;

import com.bravinia.io.ui.viewmodel.addconnection.AddConnectionViewModelFactory;

final class AddConnectionInjector implements app.di.module.AddConnectionSubcomponent {
  final DaggerAppComponent component;

  AddConnectionInjector(DaggerAppComponent component, AddConnectionFragment arg1) {
    this.component = component;
  }

  /**
   * Each dependency comes from a component provider wrapped in DoubleCheck, so every call gets the
   * same repository and scheduler objects.
   */
  private app.history.usecase.HistoryUpdateUseCase createAddConnectionBundle() {
    return new app.history.usecase.HistoryUpdateUseCase(
        (app.repository.ConnectionRepository) component.apiProvider.get(),
        (app.scheduler.MainScheduler) component.preferencesProvider.get(),
         (app.scheduler.IoScheduler) component.storageProvider.get()
        );
  }

  private AddConnectionFragment injectAddConnection(AddConnectionFragment AddConnectionFragment) {
    ViewModelDelegateFragmentInjector.injectChildFragmentInjector(AddConnectionFragment, component.fragmentMap());
    AddConnectionFragmentInjector.injectViewModel(AddConnectionFragment, createAddConnectionViewModel() );
    return AddConnectionFragment;
  }

  private AddConnectionViewModelFactory createAddConnectionViewModel() {
    return new AddConnectionViewModelFactory(createAddConnectionBundle() );
  }

  @Override
  public void inject(AddConnectionFragment AddConnectionFragment) {
    injectAddConnection(AddConnectionFragment);
  }
}
