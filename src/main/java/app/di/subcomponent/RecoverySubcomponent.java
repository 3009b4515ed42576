package app.di.subcomponent;

import app.di.module.RecoveryFragmentMembersInjector;

/**
 * Injector for one RecoveryFragment: inject fills its members.
 */
public interface RecoverySubcomponent extends RecoveryFragmentMembersInjector {
}
