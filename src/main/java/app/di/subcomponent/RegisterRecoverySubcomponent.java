package app.di.subcomponent;

import app.di.module.RegisterRecoveryFragmentMembersInjector;

/**
 * Injector for one RegisterRecoveryFragment: inject fills its members.
 */
public interface RegisterRecoverySubcomponent extends RegisterRecoveryFragmentMembersInjector {
}
