/*
 * Performs one-time injection for a HiltBaseActivityOne once its context is available. It casts
 * the generated component to PrivacySettingActivityInjector and calls refresh2 on it.
 */
package app.mine.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;

public final class PrivacyActivityInjectListener implements OnContextAvailableListener {
  public final HiltBaseActivityOne activity;

  public PrivacyActivityInjectListener(HiltBaseActivityOne hiltBaseActivityOne) {
    this.activity = hiltBaseActivityOne;
  }

  @Override // OnContextAvailableListener
  public final void onContextAvailable(Context context) {
    HiltBaseActivityOne host = this.activity;
    // The injected flag stops repeat callbacks from running this again. The host must be a
    // PrivacySettingActivity, or the cast below throws.
    if (!host.injected) {
      host.injected = true;
      PrivacySettingActivityInjector injector = (PrivacySettingActivityInjector) host.generatedComponent();
      PrivacySettingActivity settingActivity = (PrivacySettingActivity) host;
      injector.refresh2();
    }
  }
}
