/*
 * Dagger member injection for AboutFragment: the static method stores the StubViewModelFactory in
 * the fragment's package-private factory field.
 */
package app.fragment.settings;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.base.StubViewModelFactory;

public abstract class AboutFragmentInjector implements MembersInjector<AboutFragment> {
	public static void injectFactory(AboutFragment instance, StubViewModelFactory factory) {
		instance.factory = factory;
	}
}
