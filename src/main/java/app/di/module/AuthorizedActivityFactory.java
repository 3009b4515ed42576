/*
 * Factory type producing the injector for one AuthorizedActivity instance.
 */
package app.di.module;

import com.bravinia.io.ui.activity.AuthorizedActivity;

import dagger.android.AndroidInjector;

public interface AuthorizedActivityFactory extends AndroidInjector.Factory<AuthorizedActivity> {
}
