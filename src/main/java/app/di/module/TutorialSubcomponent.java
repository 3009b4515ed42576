package app.di.module;

/**
 * Injector for one TutorialFragment: inject fills its members.
 */
public interface TutorialSubcomponent extends TutorialFragmentMembersInjector {
}
