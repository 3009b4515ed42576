package app.di;

import app.di.module.McSubcomponentFactory;
import app.di.module.UnauthorizedFragmentMembersInjector;
import app.fragment.settings.LoginFragment;

import dagger.internal.Preconditions;

/**
 * Builds one members injector per LoginFragment. The injector is tied to this component.
 */
final class UnauthorizedComponentFactory implements McSubcomponentFactory {
    /**
     * Shared app component handed to every injector this factory makes.
     */
    final DaggerAppComponent component;

    UnauthorizedComponentFactory(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public UnauthorizedFragmentMembersInjector create(LoginFragment unauthorizedFragment) {
        // Throws NullPointerException on a null fragment before building anything.
        Preconditions.checkNotNull(unauthorizedFragment);
        // Builds a new UnauthorizedScreenInjector per call, returned as the
        // UnauthorizedFragmentMembersInjector for that LoginFragment.
        return new UnauthorizedScreenInjector(this.component, unauthorizedFragment);
    }
}
