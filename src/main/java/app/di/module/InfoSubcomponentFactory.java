package app.di.module;

import app.di.subcomponent.ConnectionNoOpSubcomponentFactory;

/**
 * Creates the injector for one InfoFragment from that instance.
 */
public interface InfoSubcomponentFactory extends ConnectionNoOpSubcomponentFactory {
}
