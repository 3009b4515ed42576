/*
 * Factory type producing the injector for one TutorialFragment instance.
 */
package app.di.module;

import app.ui.fragment.TutorialFragment;

import dagger.android.AndroidInjector;

public interface TutorialFragmentFactory extends AndroidInjector.Factory<TutorialFragment> {
}
