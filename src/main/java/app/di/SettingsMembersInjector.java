/*
 * Fills a SettingsFragment in three steps: first the base child-fragment injector map, then a
 * SettingsViewModelFactory wrapping a HistoryCompleteUseCase, then a new
 * BiometricsSharedViewModelFactory. The use case is built from the component's api, preferences
 * and storage providers.
 */
package app.di;

import app.di.module.SettingsFragmentMembersInjector;
import app.fragment.settings.SettingsFragment;
import app.fragment.settings.SettingsViewModelInjector;
import app.fragment.base.ViewModelBaseFragmentInjector;
import app.history.usecase.HistoryCompleteUseCase;

import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.settings.SettingsViewModelFactory;

final class SettingsMembersInjector implements SettingsFragmentMembersInjector {
    final DaggerAppComponent component;

    /**
     * Only the component is kept; inject receives the fragment to fill.
     */
    SettingsMembersInjector(DaggerAppComponent daggerAppComponent, SettingsFragment settingsFragment) {
        this.component = daggerAppComponent;
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
        injectSettings(settingsFragment);
    }

    private SettingsFragment injectSettings(SettingsFragment settingsFragment) {
        // The fragment map goes in before the view-model factories, in the same order the
        // scan-face injector uses.
        ViewModelBaseFragmentInjector.injectBaseChildFragmentInjector(settingsFragment, this.component.fragmentMap());
        SettingsViewModelInjector.injectViewModel(settingsFragment, createSettingsViewModel());
        SettingsViewModelInjector.injectViewModel(settingsFragment, new BiometricsSharedViewModelFactory());
        return settingsFragment;
    }

    private SettingsViewModelFactory createSettingsViewModel() {
        return new SettingsViewModelFactory(createSettingsPresenter());
    }

    private HistoryCompleteUseCase createSettingsPresenter() {
        // Providers are read on each call, so every inject builds a new use case around whatever
        // the providers return.
        return new HistoryCompleteUseCase(this.component.apiProvider.get(), this.component.preferencesProvider.get(), this.component.storageProvider.get());
    }
}
