/*
 * Factory type producing the injector for one RegistrationIntentService service instance.
 */
package app.di.module;

import com.bravinia.io.app.fcm.RegistrationIntentService;

import dagger.android.AndroidInjector;

public interface RegistrationIntentServiceFactory extends AndroidInjector.Factory<RegistrationIntentService> {
}
