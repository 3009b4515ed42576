/*
 * Factory type producing the injector for one ScanFaceFragment instance.
 */
package app.di.module;

import app.ui.fragment.ScanFaceFragment;

import dagger.android.AndroidInjector;

public interface ScanFaceFragmentFactory extends AndroidInjector.Factory<ScanFaceFragment> {
}
