package app.di.subcomponent;

import app.fragment.settings.code.ChangeCodeScreen;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one ChangeCodeScreen from that instance.
 */
public interface ChangeCodeSubcomponentFactory extends AndroidInjector.Factory<ChangeCodeScreen> {
}
