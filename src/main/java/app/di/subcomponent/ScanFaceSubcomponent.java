package app.di.subcomponent;

import app.ui.fragment.ScanFaceFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one ScanFaceFragment: inject fills its members.
 */
public interface ScanFaceSubcomponent extends AndroidInjector<ScanFaceFragment> {
}
