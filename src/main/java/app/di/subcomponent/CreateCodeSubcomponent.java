package app.di.subcomponent;

/**
 * Injector for one CreateCodeFragment: inject fills its members.
 */
public interface CreateCodeSubcomponent extends app.di.module.CreateCodeSubcomponent {
}
