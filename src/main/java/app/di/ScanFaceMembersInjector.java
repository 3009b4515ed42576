/*
 * Fills a ScanFaceFragment's dependencies from the shared app component. inject first sets the
 * base child-fragment injector map, then two view-model factories. The first factory is built from
 * a SetPinUseCase and a SetLockUseCase, each fed the component's session, preferences and storage
 * providers. The second is a new BiometricsSharedViewModelFactory.
 */
package app.di;

import app.di.module.ScanFaceFragmentMembersInjector;
import app.fragment.base.ViewModelBaseFragmentInjector;
import app.ui.fragment.BiometricsViewModelInjector;
import app.ui.fragment.ScanFaceFragment;
import app.lock.usecase.SetLockUseCase;
import app.lock.usecase.SetPinUseCase;

import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.scanfacebiometrics.ScanFaceBiometricsViewModelFactory;

final class ScanFaceMembersInjector implements ScanFaceFragmentMembersInjector {
    final DaggerAppComponent component;

    /**
     * The fragment argument is not stored; the fragment to fill arrives again through inject.
     */
    ScanFaceMembersInjector(DaggerAppComponent daggerAppComponent, ScanFaceFragment scanFaceFragment) {
        this.component = daggerAppComponent;
    }

    @Override
    public void inject(ScanFaceFragment scanFaceFragment) {
        injectScanFace(scanFaceFragment);
    }

    private ScanFaceFragment injectScanFace(ScanFaceFragment scanFaceFragment) {
        ViewModelBaseFragmentInjector.injectBaseChildFragmentInjector(scanFaceFragment, this.component.fragmentMap());
        BiometricsViewModelInjector.injectViewModel(scanFaceFragment, createScanFaceViewModel());
        // Each inject call builds fresh factories; nothing is cached between fragments.
        BiometricsViewModelInjector.injectViewModel(scanFaceFragment, new BiometricsSharedViewModelFactory());
        return scanFaceFragment;
    }

    private ScanFaceBiometricsViewModelFactory createScanFaceViewModel() {
        // Argument order matters: the SetPinUseCase comes first and the SetLockUseCase second,
        // matching the factory's constructor.
        return new ScanFaceBiometricsViewModelFactory(createFaceBiometricsUseCase(), createFaceBiometricsViewModel());
    }

    private SetPinUseCase createFaceBiometricsUseCase() {
        return new SetPinUseCase(this.component.sessionProvider.get(), this.component.preferencesProvider.get(), this.component.storageProvider.get());
    }

    private SetLockUseCase createFaceBiometricsViewModel() {
        return new SetLockUseCase(this.component.sessionProvider.get(), this.component.preferencesProvider.get(), this.component.storageProvider.get());
    }
}
