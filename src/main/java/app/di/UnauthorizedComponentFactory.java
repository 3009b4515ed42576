package app.di;

import app.di.module.UnauthorizedFragmentFactory;
import app.di.module.UnauthorizedFragmentMembersInjector;
import app.fragment.settings.UnauthorizedFragment;

import dagger.internal.Preconditions;

/**
 * Builds one members injector per UnauthorizedFragment. The injector is tied to this component.
 */
final class UnauthorizedComponentFactory implements UnauthorizedFragmentFactory {
    final DaggerAppComponent component;

    UnauthorizedComponentFactory(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public UnauthorizedFragmentMembersInjector create(UnauthorizedFragment unauthorizedFragment) {
        // A null fragment throws NullPointerException here, so no injector is ever built for null.
        Preconditions.checkNotNull(unauthorizedFragment);
        return new UnauthorizedComponentMembersInjector(this.component, unauthorizedFragment);
    }
}
