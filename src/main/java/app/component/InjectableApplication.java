package app.component;

import action.ActionModule;
import app.common.CommonApplication;
import config.ConfigModule;
import app.util.ConvertKt;
import dagger.hilt.internal.GeneratedComponentManager;
import http.HttpModule;
import image.ImageModule;
import lazyinit.LazyModule;
import play.PlayModule;
import push.PushModule;
import report.ReportModule;
import service.ServiceModule;
import storage.StorageModule;

import com.star.cosmo.CosmoApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Base application that creates the application component lazily through the component manager and
 * injects the application before its own startup runs.
 */
public abstract class InjectableApplication extends CommonApplication implements GeneratedComponentManager {
  public boolean injected = false;

  /**
   * The supplier runs when the component is first requested, not when the application object is
   * constructed.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public final AppComponent get() {
      // Several module types are passed more than once; each argument is a separate new instance.
      return new AppComponent(new ConfigModule(),
                              new ServiceModule(),
                              new StorageModule(),
                              new PushModule(),
                              new ServiceModule(),
                              new ImageModule(),
                              new ConvertKt(),
                              new HttpModule(),
                              new LazyModule(),
                              new ReportModule(),
                              new ServiceModule(),
                              new ActionModule(),
                              new PlayModule(),
                              new ReportModule());
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // The flag keeps injection to one run even if onCreate is entered again.
    if (!injected) {
      // Inject the application's members only once, before the base class runs.
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication(((CosmoApplication) this));
    }
    // The base class runs only after injection, so its startup can rely on injected members.
    super.onCreate();
  }
}
