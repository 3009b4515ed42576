package app.di.module;

/**
 * Injector for one LoginFragment: inject fills its members.
 */
public interface LoginSubcomponent extends UnauthorizedFragmentMembersInjector {
}
