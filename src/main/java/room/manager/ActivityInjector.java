/*
 * Context-available listener that injects a HiltActivity once: it sets the activity's injected
 * flag, casts the generated component to ActivityInjectable and calls inject.
 */
package room.manager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;

public final class ActivityInjector implements OnContextAvailableListener {
  public final HiltActivity activity;

  public ActivityInjector(HiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is checked and set before injecting, so a repeated context callback does nothing.
    if (activity.injected) return;
    activity.injected = true;
    ActivityInjectable injectable = (ActivityInjectable) activity.generatedComponent();
    // Throws ClassCastException unless the activity is a ManagerSettingActivity; the variable is
    // not used afterwards.
    ManagerSettingActivity managerActivity = (ManagerSettingActivity) activity;
    injectable.inject();
  }
}
