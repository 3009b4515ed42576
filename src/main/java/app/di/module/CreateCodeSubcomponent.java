package app.di.module;

/**
 * Injector for one CreateCodeFragment: inject fills its members.
 */
public interface CreateCodeSubcomponent extends CreateCodeFragmentMembersInjector {
}
