/*
 * Injector type; its inject method fills a TutorialFragment's dependencies.
 */
package app.di.module;

import app.ui.fragment.TutorialFragment;

import dagger.android.AndroidInjector;

public interface TutorialFragmentMembersInjector extends AndroidInjector<TutorialFragment> {
}
