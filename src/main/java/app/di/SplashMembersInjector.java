/*
 * Fills a SplashFragment with the fragment injector map and one SplashViewModelFactory. That
 * factory takes eight collaborators, each made fresh on every inject from the component's
 * providers. The lock checker and string loader use the account provider. The approval and
 * platform-status use cases add the database provider, and server time adds the crypto provider.
 * The registration and unlock-time use cases use session, preferences and storage.
 */
package app.di;

import app.di.module.SplashFragmentMembersInjector;
import app.ui.fragment.FragmentMembersInjector;
import app.ui.fragment.SplashFragment;
import app.ui.fragment.SplashViewModelInjector;
import app.usecase.DelayUseCase;
import app.usecase.ServerTimeUseCase;
import app.lock.store.ActivityLockChecker;
import app.lock.store.CachedStringLoader;
import app.usecase.impl.CheckApprovalUseCase;
import app.usecase.impl.PlatformStatusUseCase;
import app.lock.usecase.AppUnlockTimeUseCase;
import app.lock.usecase.IsRegisteredUseCase;

import com.bravinia.io.ui.viewmodel.splash.SplashViewModelFactory;

final class SplashMembersInjector implements SplashFragmentMembersInjector {
    final DaggerAppComponent component;

    SplashMembersInjector(DaggerAppComponent daggerAppComponent, SplashFragment splashFragment) {
        this.component = daggerAppComponent;
    }

    @Override
    public void inject(SplashFragment splashFragment) {
        injectSplash(splashFragment);
    }

    private SplashFragment injectSplash(SplashFragment splashFragment) {
        // Uses FragmentMembersInjector rather than the base child-fragment injector used by the
        // settings and scan-face injectors, and sets no shared biometrics factory.
        FragmentMembersInjector.injectFragmentInjector(splashFragment, this.component.fragmentMap());
        SplashViewModelInjector.injectViewModel(splashFragment, createSplashViewModel());
        return splashFragment;
    }

    private SplashViewModelFactory createSplashViewModel() {
        // Positions must match the SplashViewModelFactory constructor; in order they are
        // ActivityLockChecker, PlatformStatusUseCase, CachedStringLoader, CheckApprovalUseCase,
        // ServerTimeUseCase, IsRegisteredUseCase, AppUnlockTimeUseCase and DelayUseCase.
        return new SplashViewModelFactory(createSplashUseCase(), createSplashStorage(), createLoginUseCase(), createSplashLogger(), createSplashSession(), createSplashRepository(), createSplashNetwork(), createSplashAnalytics());
    }

    private DelayUseCase createSplashAnalytics() {
        return new DelayUseCase(this.component.preferencesProvider.get(), this.component.storageProvider.get());
    }

    private ServerTimeUseCase createSplashSession() {
        // The only collaborator here that needs the crypto provider.
        return new ServerTimeUseCase(this.component.preferencesProvider.get(), this.component.storageProvider.get(), this.component.cryptoProvider.get());
    }

    private CheckApprovalUseCase createSplashLogger() {
        return new CheckApprovalUseCase(this.component.preferencesProvider.get(), this.component.storageProvider.get(), this.component.databaseProvider.get());
    }

    private PlatformStatusUseCase createSplashStorage() {
        return new PlatformStatusUseCase(this.component.preferencesProvider.get(), this.component.storageProvider.get(), this.component.databaseProvider.get());
    }

    private CachedStringLoader createLoginUseCase() {
        return new CachedStringLoader(this.component.accountProvider.get());
    }

    private ActivityLockChecker createSplashUseCase() {
        // Shares the account provider with the CachedStringLoader; whether both get the same
        // instance depends on that provider's scope.
        return new ActivityLockChecker(this.component.accountProvider.get());
    }

    private IsRegisteredUseCase createSplashRepository() {
        return new IsRegisteredUseCase(this.component.sessionProvider.get(), this.component.preferencesProvider.get(), this.component.storageProvider.get());
    }

    private AppUnlockTimeUseCase createSplashNetwork() {
        return new AppUnlockTimeUseCase(this.component.sessionProvider.get(), this.component.preferencesProvider.get(), this.component.storageProvider.get());
    }
}
