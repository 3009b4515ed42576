/*
 * Static field setters for ScanFaceFragment, overloaded by factory type so that each call sets one
 * field; they must share its package to reach the package-private fields.
 */
package app.ui.fragment;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.scanfacebiometrics.ScanFaceBiometricsViewModelFactory;

/**
 * Sets the injected members of ScanFaceFragment straight onto its package-private fields.
 */
public abstract class BiometricsViewModelInjector implements MembersInjector<ScanFaceFragment> {
    public static void injectViewModel(ScanFaceFragment instance, ScanFaceBiometricsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Sets the shared factory; the two overloads touch different fields, so they may be called in
     * either order.
     */
    public static void injectViewModel(ScanFaceFragment instance, BiometricsSharedViewModelFactory sharedViewModelFactory) {
        instance.sharedViewModelFactory = sharedViewModelFactory;
    }
}
