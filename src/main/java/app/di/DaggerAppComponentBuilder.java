package app.di;

import app.di.module.AppModule;
import app.di.module.CoreModule;

import com.bravinia.io.app.CovrApp;

final class DaggerAppComponentBuilder extends BaseActivityInjector {
  private CovrApp app;

  /**
   * Every build makes a new component with fresh CoreModule and AppModule, using the app stored by
   * setApp.
   */
  @Override
  public ActivityInjectorComponent build() {
    c.b.f_2.a(app, CovrApp.class);
    return new DaggerAppComponent(new CoreModule(), new AppModule(), app);
  }

  @Override
  public void setApp(CovrApp application) {
    c.b.f_2.a(application);
    this.app = (CovrApp) application;
  }
}
