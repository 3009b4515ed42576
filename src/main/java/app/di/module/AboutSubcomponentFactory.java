package app.di.module;

import app.di.subcomponent.DbScreenSubcomponentFactory;

/**
 * Creates the injector for one AboutFragment from that instance.
 */
public interface AboutSubcomponentFactory extends AboutFragmentFactory, DbScreenSubcomponentFactory {
}
