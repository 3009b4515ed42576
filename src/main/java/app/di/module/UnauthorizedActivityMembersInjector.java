/*
 * Injector type; its inject method fills an UnauthorizedActivity's dependencies.
 */
package app.di.module;

import com.bravinia.io.ui.activity.UnauthorizedActivity;

import dagger.android.AndroidInjector;

public interface UnauthorizedActivityMembersInjector extends AndroidInjector<UnauthorizedActivity> {
}
