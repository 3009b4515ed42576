/*
 * Builds the application's dependency graph and hands out injectors for its activities, fragments
 * and registration service. initialize first stores, for each injectable class, a provider of that
 * class's injector factory. It then wraps the module factories for schedulers, repositories,
 * context and lock state in DoubleCheck, so each is made once per component and shared by every
 * injector class that reads these package-visible fields. injectorMap ties each class to its
 * provider, and fragmentMap, activityMap and objectMap each turn a fresh copy of that map into a
 * dispatching injector. The app is filled through inject on a component obtained from builder,
 * seedInstance and build.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.di.module.AppModule;
import app.di.module.ActivityRepositoryFactory;
import app.di.module.AppLockRepositoryFactory;
import app.di.module.ApprovalRepositoryFactory;
import app.di.module.ServerTimeRepositoryFactory;
import app.di.module.ContextFactory;
import app.di.module.CoreModule;
import app.di.module.IoSchedulerFactory;
import app.di.module.MainSchedulerFactory;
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

public final class DaggerAppComponent implements ActivityInjectorComponent {
  /**
   * Wraps the app instance handed to the builder; here it serves only as the input of the context
   * provider.
   */
  private javax.inject.Provider<CovrApp> appProvider;

  /**
   * The single application context, used as an input to the main interface, app lock repository
   * and activity repository providers.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * The single main interface, built from the module and the context; the app lock and connection
   * repositories are both built from it.
   */
  private javax.inject.Provider<CovrNewMainInterface> mainInterfaceProvider;

  /**
   * Provider of the registration service's injector factory, the 28th entry of injectorMap
   * alongside the 27 screen providers below.
   */
  private javax.inject.Provider<app.di.subcomponent.RegistrationServiceSubcomponentFactory> registrationServiceProvider;

  /**
   * This field and the next seven are package-visible so that the injector classes can call get on
   * them directly. initialize wraps each one in DoubleCheck, so every get returns one shared
   * object; this one yields the main scheduler.
   */
  javax.inject.Provider<MainScheduler> preferencesProvider;

  /**
   * Yields the I/O scheduler, which is passed together with the main scheduler to the use cases
   * built in the injector classes.
   */
  javax.inject.Provider<IoScheduler> storageProvider;

  /**
   * Yields the approval repository read by the approved-platforms use cases.
   */
  javax.inject.Provider<app.repository.ApprovalRepository> databaseProvider;

  /**
   * Yields the app lock repository, built from the main interface and the context; it is read by
   * the lock-related use cases.
   */
  javax.inject.Provider<app.repository.AppLockRepository> sessionProvider;

  /**
   * Yields the connection repository, built from the main interface; it is read by the history and
   * push-notification use cases.
   */
  javax.inject.Provider<app.repository.ConnectionRepository> apiProvider;

  /**
   * Yields the lock state store shared by the unlock-state view model factories of the authorized
   * activity and the change-code screen.
   */
  javax.inject.Provider<app.lock.state.LockStateStore> unlockProvider;

  /**
   * Yields the activity repository, built from the module and the context.
   */
  javax.inject.Provider<app.repository.ActivityRepository> accountProvider;

  /**
   * Yields the server time repository, built from the module alone.
   */
  javax.inject.Provider<app.repository.ServerTimeRepository> cryptoProvider;

  /**
   * This field and the next twenty-six hold providers of injector factories, one per screen.
   * initialize builds each from this component, and injectorMap keys each by its target class.
   */
  private javax.inject.Provider<app.di.subcomponent.UnauthorizedActivitySubcomponentFactory> unauthorizedActivityProvider;

  private javax.inject.Provider<app.di.module.AuthorizedActivityFactory> authorizedActivityProvider;

  private javax.inject.Provider<app.di.module.SplashFragmentFactory> splashProvider;

  private javax.inject.Provider<app.di.module.TutorialFragmentFactory> tutorialProvider;

  private javax.inject.Provider<app.di.subcomponent.ScanFaceSubcomponentFactory> scanFaceProvider;

  private javax.inject.Provider<app.di.subcomponent.HistorySubcomponentFactory> historyProvider;

  private javax.inject.Provider<app.di.module.WelcomeSubcomponentFactory> itemProvider;

  private javax.inject.Provider<app.di.module.WebPageSubcomponentFactory> recoveryProvider;

  private javax.inject.Provider<app.di.module.ScanSubcomponentFactory> registerBiometricProvider;

  private javax.inject.Provider<app.di.subcomponent.HistoryDetailsSubcomponentFactory> historyDetailsProvider;

  private javax.inject.Provider<app.di.subcomponent.PartnershipSubcomponentFactory> partnershipProvider;

  private javax.inject.Provider<app.di.subcomponent.PartnershipDetailsSubcomponentFactory> partnershipDetailsProvider;

  private javax.inject.Provider<app.di.subcomponent.ConnectionNoOpSubcomponentFactory> infoProvider;

  private javax.inject.Provider<app.di.subcomponent.RegisterRecoverySubcomponentFactory> registerRecoveryProvider;

  private javax.inject.Provider<app.di.subcomponent.LockSubcomponentFactory> lockProvider;

  private javax.inject.Provider<app.di.module.AppLockSubcomponentFactory> dialogProvider;

  private javax.inject.Provider<app.di.subcomponent.SettingsSubcomponentFactory> settingsProvider;

  private javax.inject.Provider<app.di.module.McSubcomponentFactory> loginProvider;

  private javax.inject.Provider<app.di.subcomponent.PageSubcomponentFactory> pageProvider;

  private javax.inject.Provider<app.di.subcomponent.PersonalSubcomponentFactory> personalProvider;

  private javax.inject.Provider<app.di.subcomponent.WizardSubcomponentFactory> createCodeProvider;

  private javax.inject.Provider<app.di.subcomponent.AppUnlockedSubcomponentFactory> appUnlockedProvider;

  private javax.inject.Provider<app.di.subcomponent.ChangeCodeSubcomponentFactory> changeCodeProvider;

  private javax.inject.Provider<app.di.subcomponent.RegisterBiometricRecoverySubcomponentFactory> registerBiometricRecoveryProvider;

  private javax.inject.Provider<app.di.subcomponent.ScreenSubcomponentFactory> screenProvider;

  private javax.inject.Provider<app.di.subcomponent.DbScreenSubcomponentFactory> aboutProvider;

  private javax.inject.Provider<app.di.subcomponent.AddConnectionSubcomponentFactory> addConnectionProvider;

  /**
   * Package-private; the builder calls it with fresh modules and the seeded app, and all wiring is
   * finished before the constructor returns.
   */
  DaggerAppComponent(CoreModule coreModuleParam, AppModule appModuleParam, CovrApp
      appParam) {
    initialize(coreModuleParam, appModuleParam, appParam);
  }

  /**
   * Returns a new builder on each call. The app must be given through seedInstance before build,
   * or build fails its builder requirement check.
   */
  public static BaseActivityInjector builder() {
    return new DaggerAppComponentBuilder();
  }

  /**
   * The 28 factory providers are built from this component alone, but the singleton block has a
   * required order. appProvider must come before contextProvider, contextProvider before
   * mainInterfaceProvider, and mainInterfaceProvider before sessionProvider and apiProvider. Each
   * create call receives a field's current value, so moving a line above the one that assigns its
   * input would pass null into that factory.
   */
  private void initialize(final CoreModule coreModuleParam, final AppModule appModuleParam, final
      CovrApp appParam) {
    // Each of these 28 providers receives this component and is typed to yield the injector
    // factory for one entry of injectorMap.
    this.unauthorizedActivityProvider = new UnauthorizedActivitySubcomponentFactoryProvider(this);
    this.authorizedActivityProvider = new AuthorizedActivityComponentProvider(this);
    this.splashProvider = new SplashComponentFactoryProvider(this);
    this.tutorialProvider = new TutorialComponentFactoryProvider(this);
    this.scanFaceProvider = new ScanFaceSubcomponentFactoryProvider(this);
    this.historyProvider = new HistorySubcomponentFactoryProvider(this);
    this.itemProvider = new UnauthorizedScreenProvider(this);
    // For example, injecting a recovery fragment finds its class in injectorMap and reaches this
    // provider, whose get returns a new RecoveryInjectorFactory bound to this component.
    this.recoveryProvider = new AuthorizedScreenProvider(this);
    this.registerBiometricProvider = new SecondaryScreenProvider(this);
    this.historyDetailsProvider = new HistoryDetailsSubcomponentFactoryProvider(this);
    this.partnershipProvider = new PartnershipSubcomponentFactoryProvider(this);
    this.partnershipDetailsProvider = new PartnershipDetailsSubcomponentFactoryProvider(this);
    this.infoProvider = new ConnectionNoOpSubcomponentFactoryProvider(this);
    this.registerRecoveryProvider = new RegisterComponentFactoryProvider(this);
    this.lockProvider = new LockSubcomponentFactoryProvider(this);
    this.dialogProvider = new AppLockSubcomponentFactoryProvider(this);
    this.settingsProvider = new SettingsSubcomponentFactoryProvider(this);
    this.loginProvider = new McSubcomponentFactoryProvider(this);
    this.pageProvider = new PageSubcomponentFactoryProvider(this);
    this.personalProvider = new PersonalSubcomponentFactoryProvider(this);
    this.createCodeProvider = new WizardSubcomponentFactoryProvider(this);
    this.appUnlockedProvider = new AppUnlockedSubcomponentFactoryProvider(this);
    this.changeCodeProvider = new ChangeCodeSubcomponentFactoryProvider(this);
    this.registerBiometricRecoveryProvider = new PartnershipComponentFactoryProvider(this);
    this.screenProvider = new ScreenSubcomponentFactoryProvider(this);
    this.aboutProvider = new DbScreenSubcomponentFactoryProvider(this);
    this.addConnectionProvider = new AddConnectionSubcomponentFactoryProvider(this);
    this.registrationServiceProvider = new RegistrationServiceSubcomponentFactoryProvider(this);
    // DoubleCheck calls the wrapped factory on the first get, under a lock, and returns that same
    // object on every later get, so all injectors reading this field share one main scheduler.
    this.preferencesProvider = dagger.internal.DoubleCheck.provider(MainSchedulerFactory.create(coreModuleParam));
    this.storageProvider = dagger.internal.DoubleCheck.provider(IoSchedulerFactory.create(coreModuleParam));
    this.databaseProvider = dagger.internal.DoubleCheck.provider(ApprovalRepositoryFactory.create(appModuleParam));
    // The app already exists as an object, so InstanceFactory simply returns it on each get and
    // needs no DoubleCheck.
    this.appProvider = dagger.internal.InstanceFactory.create(appParam);
    // ContextFactory reads the app through appProvider, so appProvider must be assigned on the
    // line above.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(appProvider));
    this.mainInterfaceProvider = dagger.internal.DoubleCheck.provider(CovrNewMainInterfaceFactory.create(appModuleParam, contextProvider));
    // Depends on both the main interface provider and the context provider, so both must already
    // be assigned.
    this.sessionProvider = dagger.internal.DoubleCheck.provider(AppLockRepositoryFactory.create(appModuleParam, mainInterfaceProvider, contextProvider));
    this.apiProvider = dagger.internal.DoubleCheck.provider(CovrNewMainInterfaceDependentFactory.create(appModuleParam, mainInterfaceProvider));
    // ServiceFactory.create takes no module or provider, so the lock state store depends on
    // nothing else in this graph.
    this.unlockProvider = dagger.internal.DoubleCheck.provider(ServiceFactory.create());
    this.accountProvider = dagger.internal.DoubleCheck.provider(ActivityRepositoryFactory.create(appModuleParam, contextProvider));
    this.cryptoProvider = dagger.internal.DoubleCheck.provider(ServerTimeRepositoryFactory.create(appModuleParam));
  }

  /**
   * Builds a new dispatching injector over a freshly built class map and an empty second map, so
   * asking it for a class missing from injectorMap finds no factory.
   */
  private dagger.android.DispatchingAndroidInjector<Activity> activityMap() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
  }

  /**
   * Fills the app's injector fields from the object map, then the activity map.
   */
  private CovrApp injectApp(CovrApp instance) {
    dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(instance, objectMap());
    com.bravinia.io.app.CovrAppInjector.injectActivityInjector(instance, activityMap());
    return instance;
  }

  /**
   * Package-visible because the injector classes call it for their child fragment injectors. Each
   * call rebuilds the 28-entry map, so every screen gets its own dispatching injector over the
   * same providers.
   */
  final dagger.android.DispatchingAndroidInjector<Fragment> fragmentMap() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
  }

  /**
   * Serves as the app's general android injector in injectApp and, like the other two maps, is
   * built anew on each call.
   */
  private dagger.android.DispatchingAndroidInjector<Object> objectMap() {
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
  }

  /**
   * Maps every injectable class to the provider of its injector factory.
   */
  @SuppressWarnings("unchecked")
  final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMap() {
    // The 28 passed here equals the number of entries chained below. The raw (javax.inject.Provider) casts let
    // differently typed factory providers share one value type. Adding a screen needs a provider
    // field, its assignment in initialize, and an entry here.
    return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(28)
        .put(UnauthorizedActivity.class, (javax.inject.Provider) this.unauthorizedActivityProvider)
        .put(AuthorizedActivity.class, (javax.inject.Provider) this.authorizedActivityProvider)
        .put(app.ui.fragment.SplashFragment.class, (javax.inject.Provider) this.splashProvider)
        .put(app.ui.fragment.TutorialFragment.class, (javax.inject.Provider) this.tutorialProvider)
        .put(app.ui.fragment.ScanFaceFragment.class, (javax.inject.Provider) this.scanFaceProvider)
        .put(app.fragment.settings.HistoryFragment.class, (javax.inject.Provider) this.historyProvider)
        .put(app.ui.fragment.ItemFragment.class, (javax.inject.Provider) this.itemProvider)
        .put(app.ui.fragment.RecoveryFragment.class, (javax.inject.Provider) this.recoveryProvider)
        .put(app.ui.fragment.RegisterBiometricFragment.class, (javax.inject.Provider) this.registerBiometricProvider)
        .put(app.fragment.settings.HistoryDetailsFragment.class, (javax.inject.Provider) this.historyDetailsProvider)
        .put(app.fragment.settings.PartnershipFragment.class, (javax.inject.Provider) this.partnershipProvider)
        .put(app.fragment.settings.PartnershipDetailsFragment.class, (javax.inject.Provider) this.partnershipDetailsProvider)
        .put(app.ui.fragment.InfoFragment.class, (javax.inject.Provider) this.infoProvider)
        .put(app.ui.fragment.RegisterRecoveryFragment.class, (javax.inject.Provider) this.registerRecoveryProvider)
        .put(app.fragment.settings.LockFragment.class, (javax.inject.Provider) this.lockProvider)
        .put(app.ui.fragment.AppLockFragment.class, (javax.inject.Provider) this.dialogProvider)
        .put(app.fragment.settings.SettingsFragment.class, (javax.inject.Provider) this.settingsProvider)
        .put(app.fragment.settings.LoginFragment.class, (javax.inject.Provider) this.loginProvider)
        .put(app.ui.fragment.PageFragment.class, (javax.inject.Provider) this.pageProvider)
        .put(app.ui.fragment.PersonalFragment.class, (javax.inject.Provider) this.personalProvider)
        .put(app.ui.fragment.CreateCodeFragment.class, (javax.inject.Provider) this.createCodeProvider)
        .put(app.fragment.settings.AppUnlockedFragment.class, (javax.inject.Provider) this.appUnlockedProvider)
        .put(app.fragment.settings.code.ChangeCodeScreen.class, (javax.inject.Provider) this.changeCodeProvider)
        .put(app.ui.fragment.RegisterBiometricRecoveryFragment.class, (javax.inject.Provider) this.registerBiometricRecoveryProvider)
        .put(app.ui.fragment.ScreenFragment.class, (javax.inject.Provider) this.screenProvider)
        .put(app.fragment.settings.AboutFragment.class, (javax.inject.Provider) this.aboutProvider)
        .put(app.fragment.settings.AddConnectionFragment.class, (javax.inject.Provider) this.addConnectionProvider)
        .put(RegistrationIntentService.class, (javax.inject.Provider) this.registrationServiceProvider)
        .build();
  }

  /**
   * Entry point that takes the app itself. After it runs, the app holds dispatching injectors that
   * route each class in injectorMap to its factory provider.
   */
  @Override
  public void inject(CovrApp app) {
    injectApp(app);
  }
}
