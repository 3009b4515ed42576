package app.di.module;

/**
 * Injector for one AddConnectionFragment: inject fills its members.
 */
public interface AddConnectionSubcomponent extends AddConnectionFragmentMembersInjector {
}
