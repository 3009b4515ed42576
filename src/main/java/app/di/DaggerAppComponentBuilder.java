package app.di;

import app.di.module.AppModule;
import app.di.module.CoreModule;

import com.bravinia.io.app.CovrApp;

final class DaggerAppComponentBuilder extends BaseActivityInjector {
  private CovrApp app;

  /**
   * Every build makes a new component with fresh CoreModule and AppModule, using the app stored by
   * seedInstance.
   */
  @Override
  public ActivityInjectorComponent build() {
    dagger.internal.Preconditions.checkBuilderRequirement(app, CovrApp.class);
    return new DaggerAppComponent(new CoreModule(), new AppModule(), app);
  }

  @Override
  public void seedInstance(CovrApp application) {
    dagger.internal.Preconditions.checkNotNull(application);
    this.app = (CovrApp) application;
  }
}
