/*
 * Injects a LockFragment with the base fragment injector map and a new StubViewModelFactory. No
 * repository or scheduler is needed, so the fragment map is the only thing read from the
 * component.
 */
package app.di;

import app.di.subcomponent.LockSubcomponent;
import app.fragment.settings.LockFragment;
import app.fragment.settings.LockFragmentMembersInjector;
import app.fragment.base.ViewModelBaseFragmentInjector;
import com.bravinia.io.ui.viewmodel.base.StubViewModelFactory;

final class LockInjector implements LockSubcomponent {
  final DaggerAppComponent component;

  LockInjector(DaggerAppComponent component, LockFragment arg) {
    this.component = component;
  }

  private LockFragment injectLock(LockFragment instance) {
    ViewModelBaseFragmentInjector.injectBaseChildFragmentInjector(instance, component.fragmentMap());
    // A new stub factory is made for each injection, built with no arguments.
    LockFragmentMembersInjector.injectViewModelFactory(instance, new StubViewModelFactory());
    return instance;
  }

  @Override
  public void inject(LockFragment param) {
    injectLock(param);
  }
}
