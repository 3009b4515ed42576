/*
 * Hands out factories for the authorized activity's injector: each get() builds a new
 * app.di.AuthorizedActivityFactory bound to the one shared DaggerAppComponent.
 */
package app.di;

import app.di.module.AuthorizedActivityFactory;

import javax.inject.Provider;

class AuthorizedActivityComponentProvider implements Provider<AuthorizedActivityFactory> {
    final DaggerAppComponent component;

    AuthorizedActivityComponentProvider(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public AuthorizedActivityFactory get() {
        return new app.di.AuthorizedActivityFactory(this.component);
    }
}
