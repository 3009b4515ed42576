package app.di.module;

/**
 * Creates the injector for one TutorialFragment from that instance.
 */
public interface TutorialSubcomponentFactory extends TutorialFragmentFactory {
}
