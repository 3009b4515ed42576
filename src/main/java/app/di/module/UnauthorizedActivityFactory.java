/*
 * Factory type for UnauthorizedActivity injectors that also serves as the
 * UnauthorizedActivitySubcomponentFactory.
 */
package app.di.module;

import com.bravinia.io.ui.activity.UnauthorizedActivity;

import dagger.android.AndroidInjector;

public interface UnauthorizedActivityFactory extends AndroidInjector.Factory<UnauthorizedActivity>, app.di.subcomponent.UnauthorizedActivitySubcomponentFactory {
}
