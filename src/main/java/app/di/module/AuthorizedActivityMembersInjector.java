/*
 * Injector type; its inject method fills an AuthorizedActivity's dependencies.
 */
package app.di.module;

import com.bravinia.io.ui.activity.AuthorizedActivity;

import dagger.android.AndroidInjector;

public interface AuthorizedActivityMembersInjector extends AndroidInjector<AuthorizedActivity> {
}
