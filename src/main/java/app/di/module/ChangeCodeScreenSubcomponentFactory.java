package app.di.module;

import app.di.subcomponent.ChangeCodeSubcomponentFactory;

/**
 * Creates the injector for one ChangeCodeScreen from that instance.
 */
public interface ChangeCodeScreenSubcomponentFactory extends ChangeCodeSubcomponentFactory {
}
