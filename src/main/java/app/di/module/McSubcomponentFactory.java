package app.di.module;

/**
 * Creates the injector for one LoginFragment from that instance.
 */
public interface McSubcomponentFactory extends UnauthorizedFragmentFactory {
}
