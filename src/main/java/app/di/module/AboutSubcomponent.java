package app.di.module;

/**
 * Injector for one AboutFragment: inject fills its members.
 */
public interface AboutSubcomponent extends AboutFragmentMembersInjector {
}
