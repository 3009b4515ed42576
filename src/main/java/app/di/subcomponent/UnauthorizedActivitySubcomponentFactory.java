package app.di.subcomponent;

import com.bravinia.io.ui.activity.UnauthorizedActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one UnauthorizedActivity from that instance.
 */
public interface UnauthorizedActivitySubcomponentFactory extends AndroidInjector.Factory<UnauthorizedActivity> {
}
