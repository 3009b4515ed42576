/*
 * Creates a SettingsMembersInjector for a given SettingsFragment, sharing the component it was
 * built with.
 */
package app.di;

import app.di.module.SettingsFragmentFactory;
import app.di.module.SettingsFragmentMembersInjector;
import app.fragment.settings.SettingsFragment;

import dagger.internal.Preconditions;

final class SettingsComponentFactory implements SettingsFragmentFactory {
    final DaggerAppComponent component;

    SettingsComponentFactory(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public SettingsFragmentMembersInjector create(SettingsFragment settingsFragment) {
        // A null fragment throws NullPointerException here, before any injector is built.
        Preconditions.checkNotNull(settingsFragment);
        // The fragment is passed on, but the injector does not keep it.
        return new SettingsMembersInjector(this.component, settingsFragment);
    }
}
