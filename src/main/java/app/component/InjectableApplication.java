/*
 * Holds the app-wide AppComponent and injects the running CosmoApplication when it starts. Hilt's
 * ApplicationComponentManager calls the supplier when generatedComponent is first used and keeps
 * that component afterwards. onCreate casts the component to ApplicationInjector, injects, then
 * calls the base onCreate.
 */
package app.component;

import app.action.SquareModule;
import app.common.CommonApplication;
import app.account.AccountModule;
import app.util.ConvertKt;
import dagger.hilt.internal.GeneratedComponentManager;
import app.http.HttpModule;
import app.message.MessageModule;
import app.room.RoomModule;
import app.wallet.WalletModule;
import app.home.HomeModule;
import app.module.ApiModule;
import app.di.ServiceModule;
import app.common.CommonModule;

import com.star.cosmo.CosmoApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class InjectableApplication extends CommonApplication implements GeneratedComponentManager {
  /**
   * Stops onCreate from injecting twice if it runs again.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public final AppComponent get() {
      // Module instances are passed positionally, so their order must match the AppComponent
      // constructor. ServiceModule appears three times and ApiModule twice.
      return new AppComponent(new AccountModule(),
                              new ServiceModule(),
                              new CommonModule(),
                              new HomeModule(),
                              new ServiceModule(),
                              new MessageModule(),
                              new ConvertKt(),
                              new HttpModule(),
                              new RoomModule(),
                              new ApiModule(),
                              new ServiceModule(),
                              new SquareModule(),
                              new WalletModule(),
                              new ApiModule());
    }
  });

  @Override
  public final Object generatedComponent() {
    // The cast in onCreate needs this to be an ApplicationInjector, and the object itself a
    // CosmoApplication.
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      // Inject the application's members only once, before the base class runs.
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication(((CosmoApplication) this));
    }
    super.onCreate();
  }
}
