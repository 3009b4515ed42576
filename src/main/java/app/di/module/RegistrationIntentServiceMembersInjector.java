/*
 * Injector type; its inject method fills a RegistrationIntentService service's dependencies.
 */
package app.di.module;

import com.bravinia.io.app.fcm.RegistrationIntentService;

import dagger.android.AndroidInjector;

public interface RegistrationIntentServiceMembersInjector extends AndroidInjector<RegistrationIntentService> {
}
