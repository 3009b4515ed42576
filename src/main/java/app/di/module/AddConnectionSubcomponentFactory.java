package app.di.module;

/**
 * Creates the injector for one AddConnectionFragment from that instance.
 */
public interface AddConnectionSubcomponentFactory extends AddConnectionFragmentFactory, app.di.subcomponent.AddConnectionSubcomponentFactory {
}
