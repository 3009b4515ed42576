/*
 * Fills an about fragment with two things: a child fragment injector taken from the component's
 * class-keyed map, and a view model factory that needs no dependencies. Each inject call builds
 * both anew, and the injector keeps only the component, not the fragment given to its constructor.
 */
package app.di;

import app.fragment.settings.AboutFragment;
import app.fragment.settings.AboutFragmentInjector;
import app.fragment.base.ViewModelBaseFragmentInjector;

import com.bravinia.io.ui.viewmodel.base.StubViewModelFactory;

final class AboutScreenInjector implements app.di.module.AboutSubcomponent {
  final DaggerAppComponent component;

  AboutScreenInjector(DaggerAppComponent component, AboutFragment arg1) {
    this.component = component;
  }

  private AboutFragment injectAbout(AboutFragment AboutFragment) {
    ViewModelBaseFragmentInjector.injectBaseChildFragmentInjector(AboutFragment, component.fragmentMap());
    AboutFragmentInjector.injectFactory(AboutFragment, new StubViewModelFactory() );
    return AboutFragment;
  }

  @Override
  public void inject(AboutFragment AboutFragment) {
    injectAbout(AboutFragment);
  }
}
