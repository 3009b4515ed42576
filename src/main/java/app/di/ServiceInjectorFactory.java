/*
 * Creates a ScanFaceMembersInjector for each ScanFaceFragment passed to create, using the app
 * component stored at construction.
 */
package app.di;

import app.di.subcomponent.ScanFaceSubcomponent;
import app.di.subcomponent.ScanFaceSubcomponentFactory;
import app.ui.fragment.ScanFaceFragment;
import dagger.internal.Preconditions;

final class ServiceInjectorFactory implements ScanFaceSubcomponentFactory {
  final DaggerAppComponent component;

  ServiceInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public ScanFaceSubcomponent create(ScanFaceFragment arg) {
    // A null fragment throws NullPointerException before the injector is built.
    Preconditions.checkNotNull(arg);
    return new ScanFaceMembersInjector(component, arg);
  }
}
