/*
 * Injector type for ScanFaceFragment that also extends ScanFaceSubcomponent, so implementers
 * satisfy both.
 */
package app.di.module;

import app.ui.fragment.ScanFaceFragment;

import dagger.android.AndroidInjector;

public interface ScanFaceFragmentMembersInjector extends AndroidInjector<ScanFaceFragment>, app.di.subcomponent.ScanFaceSubcomponent {
}
