/*
 * Injector type; its inject method fills a PartnershipFragment's dependencies.
 */
package app.di.module;

import app.fragment.settings.PartnershipFragment;

import dagger.android.AndroidInjector;

public interface PartnershipFragmentMembersInjector extends AndroidInjector<PartnershipFragment> {
}
