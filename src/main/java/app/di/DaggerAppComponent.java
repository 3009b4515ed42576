package app.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.di.module.AppModule;
import app.di.module.AppModuleActivityRepositoryFactory;
import app.di.module.AppModuleAppLockRepositoryFactory;
import app.di.module.AppModuleApprovalRepositoryFactory;
import app.di.module.AppModuleServerTimeRepositoryFactory;
import app.di.module.ContextFactory;
import app.di.module.CoreModule;
import app.di.module.CoreModuleIoSchedulerFactory;
import app.di.module.CoreModuleMainSchedulerFactory;
import app.di.module.CovrNewMainInterfaceDependentFactory;
import app.di.module.CovrNewMainInterfaceFactory;
import app.di.module.ServiceFactory;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;

import com.bravinia.io.app.CovrApp;
import com.bravinia.io.app.fcm.RegistrationIntentService;
import com.bravinia.io.sdk.CovrNewMainInterface;
import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

import java.util.Collections;
import java.util.Map;

/**
 * Root component. It holds one provider per injectable type and per shared dependency, and
 * subcomponent injectors read its package-private provider fields directly.
 */
public final class DaggerAppComponent implements ActivityInjectorComponent {
  private e.a.a_2<CovrApp> appProvider;

  private e.a.a_2<Context> contextProvider;

  private e.a.a_2<CovrNewMainInterface> mainInterfaceProvider;

  private e.a.a_2<app.di.module.RegistrationIntentServiceFactory> registrationServiceProvider;

  /**
   * preferencesProvider yields the MainScheduler and storageProvider the IoScheduler, as their
   * type arguments show. These and the fields below are package-private so the per-screen
   * injectors can call get() on them.
   */
  e.a.a_2<MainScheduler> preferencesProvider;

  e.a.a_2<IoScheduler> storageProvider;

  e.a.a_2<app.repository.ApprovalRepository> databaseProvider;

  e.a.a_2<app.repository.AppLockRepository> sessionProvider;

  e.a.a_2<app.repository.ConnectionRepository> apiProvider;

  e.a.a_2<app.state.LockStateStore> unlockProvider;

  e.a.a_2<app.repository.ActivityRepository> accountProvider;

  e.a.a_2<app.repository.ServerTimeRepository> cryptoProvider;

  private e.a.a_2<app.di.module.UnauthorizedActivityFactory> unauthorizedActivityProvider;

  private e.a.a_2<app.di.module.AuthorizedActivityFactory> authorizedActivityProvider;

  private e.a.a_2<app.di.module.SecondarySubcomponentFactory> secondaryActivityProvider;

  private e.a.a_2<app.di.module.TutorialSubcomponentFactory> activityInjectorProvider;

  private e.a.a_2<app.di.module.ConfirmSubcomponentFactory> fragmentInjectorProvider;

  private e.a.a_2<app.di.module.ProgressSubcomponentFactory> serviceInjectorProvider;

  private e.a.a_2<app.di.module.WelcomeSubcomponentFactory> dbScreenProvider;

  private e.a.a_2<app.di.module.WebPageSubcomponentFactory> biometricsProvider;

  private e.a.a_2<app.di.module.ScanSubcomponentFactory> biometricsNoOpProvider;

  private e.a.a_2<app.di.module.RecoverySubcomponentFactory> viewModelProvider;

  private e.a.a_2<app.di.module.BackupSubcomponentFactory> viewModelFactoryProvider;

  private e.a.a_2<app.di.module.CreateCodeSubcomponentFactory> standingByProvider;

  private e.a.a_2<app.di.module.InfoSubcomponentFactory> connectionProvider;

  private e.a.a_2<app.di.module.ListSubcomponentFactory> bundleProvider;

  private e.a.a_2<app.di.module.AppLockSubcomponentFactory> dialogProvider;

  private e.a.a_2<app.di.module.SettingsSubcomponentFactory> settingsProvider;

  private e.a.a_2<app.di.module.LoginSubcomponentFactory> loginProvider;

  private e.a.a_2<app.di.module.RegistrationSubcomponentFactory> registrationProvider;

  private e.a.a_2<app.di.module.PinSubcomponentFactory> pinProvider;

  private e.a.a_2<app.di.module.WizardSubcomponentFactory> wizardProvider;

  private e.a.a_2<app.di.module.AppUnlockedSubcomponentFactory> appUnlockedProvider;

  private e.a.a_2<app.di.module.ChangeCodeSubcomponentFactory> changeCodeProvider;

  private e.a.a_2<app.di.module.ChangeCodeScreenSubcomponentFactory> notificationProvider;

  private e.a.a_2<app.di.module.HelpSubcomponentFactory> helpProvider;

  private e.a.a_2<app.di.module.AboutSubcomponentFactory> dbProvider;

  private e.a.a_2<app.di.module.AddConnectionSubcomponentFactory> fbProvider;

  /**
   * All wiring happens here, so every provider field is set before the constructor returns.
   */
  DaggerAppComponent(CoreModule coreModuleParam, AppModule appModuleParam, CovrApp
      appParam) {
    initialize(coreModuleParam, appModuleParam, appParam);
  }

  /**
   * Entry point: set the app on the returned builder, then call build().
   */
  public static BaseActivityInjector builder() {
    return new DaggerAppComponentBuilder();
  }

  /**
   * Later dependency providers take earlier fields as arguments, so those assignments must keep
   * their order.
   */
  private void initialize(final CoreModule coreModuleParam, final AppModule appModuleParam, final
      CovrApp appParam) {
    this.unauthorizedActivityProvider = new UnauthorizedActivityFactoryProvider(this);
    this.authorizedActivityProvider = new AuthorizedActivityComponentProvider(this);
    this.secondaryActivityProvider = new SplashComponentFactoryProvider(this);
    this.activityInjectorProvider = new TutorialSubcomponentFactoryProvider(this);
    this.fragmentInjectorProvider = new ConfirmSubcomponentFactoryProvider(this);
    this.serviceInjectorProvider = new ProgressSubcomponentFactoryProvider(this);
    this.dbScreenProvider = new UnauthorizedScreenProvider(this);
    this.biometricsProvider = new AuthorizedScreenProvider(this);
    this.biometricsNoOpProvider = new SecondaryScreenProvider(this);
    this.viewModelProvider = new RecoverySubcomponentFactoryProvider(this);
    this.viewModelFactoryProvider = new BackupSubcomponentFactoryProvider(this);
    this.standingByProvider = new CreateCodeSubcomponentFactoryProvider(this);
    this.connectionProvider = new InfoSubcomponentFactoryProvider(this);
    this.bundleProvider = new ListSubcomponentFactoryProvider(this);
    this.dialogProvider = new AppLockSubcomponentFactoryProvider(this);
    this.settingsProvider = new SettingsSubcomponentFactoryProvider(this);
    this.loginProvider = new LoginSubcomponentFactoryProvider(this);
    this.registrationProvider = new RegistrationSubcomponentFactoryProvider(this);
    this.pinProvider = new PinSubcomponentFactoryProvider(this);
    this.wizardProvider = new WizardSubcomponentFactoryProvider(this);
    this.appUnlockedProvider = new AppUnlockedSubcomponentFactoryProvider(this);
    this.changeCodeProvider = new ChangeCodeSubcomponentFactoryProvider(this);
    this.notificationProvider = new ChangeCodeScreenSubcomponentFactoryProvider(this);
    this.helpProvider = new HelpSubcomponentFactoryProvider(this);
    this.dbProvider = new AboutSubcomponentFactoryProvider(this);
    this.fbProvider = new AddConnectionSubcomponentFactoryProvider(this);
    this.registrationServiceProvider = new RegistrationIntentServiceFactoryProvider(this);
    this.preferencesProvider = c.b.b_2.a(CoreModuleMainSchedulerFactory.create(coreModuleParam));
    this.storageProvider = c.b.b_2.a(CoreModuleIoSchedulerFactory.create(coreModuleParam));
    this.databaseProvider = c.b.b_2.a(AppModuleApprovalRepositoryFactory.create(appModuleParam));
    // appProvider must be assigned before contextProvider, which receives it. contextProvider in
    // turn feeds mainInterfaceProvider.
    this.appProvider = c.b.d_2.a(appParam);
    this.contextProvider = c.b.b_2.a(ContextFactory.provideContext(appProvider));
    // mainInterfaceProvider must exist before the lock and connection repositories, since both
    // take it.
    this.mainInterfaceProvider = c.b.b_2.a(CovrNewMainInterfaceFactory.provideCovrNewMainInterface(appModuleParam, contextProvider));
    // Takes both the main interface and context providers assigned just above.
    this.sessionProvider = c.b.b_2.a(AppModuleAppLockRepositoryFactory.create(appModuleParam, mainInterfaceProvider, contextProvider));
    this.apiProvider = c.b.b_2.a(CovrNewMainInterfaceDependentFactory.create(appModuleParam, mainInterfaceProvider));
    this.unlockProvider = c.b.b_2.a(ServiceFactory.create());
    this.accountProvider = c.b.b_2.a(AppModuleActivityRepositoryFactory.create(appModuleParam, contextProvider));
    this.cryptoProvider = c.b.b_2.a(AppModuleServerTimeRepositoryFactory.create(appModuleParam));
  }

  /**
   * Activities look up their injectors in the same class map as fragments and services.
   */
  private c.a.h_2<Activity> activityMap() {
    return c.a.i_2.a(injectorMap(), Collections.emptyMap());
  }

  /**
   * Fills the app's injector fields from the object map, the fragment map, then the activity map.
   */
  private CovrApp injectApp(CovrApp instance) {
    c.a.f_2.a(instance, objectMap());
    c.a.a.e_2.a(instance, fragmentMap());
    com.bravinia.io.app.CovrAppInjector.injectActivityInjector(instance, activityMap());
    return instance;
  }

  /**
   * Package-private so screen injectors can hand the same class map to their fragments. A new map
   * is built on each call.
   */
  final c.a.h_2<Fragment> fragmentMap() {
    return c.a.i_2.a(injectorMap(), Collections.emptyMap());
  }

  private c.a.h_2<Object> objectMap() {
    return c.a.i_2.a(injectorMap(), Collections.emptyMap());
  }

  /**
   * Maps every injectable class to the provider of its injector factory.
   */
  @SuppressWarnings("unchecked")
  final Map<Class<?>, e.a.a_2<c.a.c_2<?>>> injectorMap() {
    // The 27 passed here equals the number of entries chained below. The raw (e.a.a_2) casts let
    // differently typed factory providers share one value type. Adding a screen needs a provider
    // field, its assignment in initialize, and an entry here.
    return c.b.e_2.<Class<?>, e.a.a_2<c.a.c_2<?>>>a(27)
        .a(UnauthorizedActivity.class, (e.a.a_2) this.unauthorizedActivityProvider)
        .a(AuthorizedActivity.class, (e.a.a_2) this.authorizedActivityProvider)
        .a(app.ui.fragment.SecondaryFragment.class, (e.a.a_2) this.secondaryActivityProvider)
        .a(app.ui.fragment.TutorialFragment.class, (e.a.a_2) this.activityInjectorProvider)
        .a(app.ui.fragment.ConfirmFragment.class, (e.a.a_2) this.fragmentInjectorProvider)
        .a(app.ui.fragment.ProgressFragment.class, (e.a.a_2) this.serviceInjectorProvider)
        .a(app.ui.fragment.WelcomeFragment.class, (e.a.a_2) this.dbScreenProvider)
        .a(app.ui.fragment.WebPageFragmentFactory.class, (e.a.a_2) this.biometricsProvider)
        .a(app.ui.fragment.ScanFragment.class, (e.a.a_2) this.biometricsNoOpProvider)
        .a(app.ui.fragment.RecoveryFragment.class, (e.a.a_2) this.viewModelProvider)
        .a(app.ui.fragment.BackupFragment.class, (e.a.a_2) this.viewModelFactoryProvider)
        .a(app.ui.fragment.CreateCodeFragment.class, (e.a.a_2) this.standingByProvider)
        .a(app.ui.fragment.InfoFragment.class, (e.a.a_2) this.connectionProvider)
        .a(app.ui.fragment.ListFragment.class, (e.a.a_2) this.bundleProvider)
        .a(app.ui.fragment.AppLockFragment.class, (e.a.a_2) this.dialogProvider)
        .a(app.fragment.settings.SettingsFragment.class, (e.a.a_2) this.settingsProvider)
        .a(app.fragment.settings.LoginFragment.class, (e.a.a_2) this.loginProvider)
        .a(app.fragment.settings.HistoryListFragment.class, (e.a.a_2) this.registrationProvider)
        .a(app.fragment.settings.PinFragment.class, (e.a.a_2) this.pinProvider)
        .a(app.fragment.settings.WizardFragment.class, (e.a.a_2) this.wizardProvider)
        .a(app.fragment.settings.AppUnlockedFragment.class, (e.a.a_2) this.appUnlockedProvider)
        .a(app.fragment.settings.ChangeCodeFragment.class, (e.a.a_2) this.changeCodeProvider)
        .a(app.fragment.settings.code.ChangeCodeScreen.class, (e.a.a_2) this.notificationProvider)
        .a(app.fragment.settings.HelpFragment.class, (e.a.a_2) this.helpProvider)
        .a(app.fragment.settings.AboutFragment.class, (e.a.a_2) this.dbProvider)
        .a(app.fragment.settings.AddConnectionFragment.class, (e.a.a_2) this.fbProvider)
        .a(RegistrationIntentService.class, (e.a.a_2) this.registrationServiceProvider)
        .a();
  }

  /**
   * Injects the application's own members, using the maps built from this component.
   */
  @Override
  public void inject(CovrApp app) {
    injectApp(app);
  }
}
