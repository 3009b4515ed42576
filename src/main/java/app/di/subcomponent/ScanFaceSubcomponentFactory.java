package app.di.subcomponent;

import app.di.module.ScanFaceFragmentFactory;

/**
 * Creates the injector for one ScanFaceFragment from that instance.
 */
public interface ScanFaceSubcomponentFactory extends ScanFaceFragmentFactory {
}
