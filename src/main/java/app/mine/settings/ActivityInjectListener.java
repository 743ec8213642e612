package app.mine.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {
  public final InjectableBaseActivity2 activity;

  public ActivityInjectListener(InjectableBaseActivity2 injectableBaseActivity2) {
    this.activity = injectableBaseActivity2;
  }

  @Override // OnContextAvailableListener
  public final void onContextAvailable(Context context) {
    InjectableBaseActivity2 host = this.activity;
    if (!host.injected) {
      host.injected = true;
      Trigger trigger = (Trigger) host.generatedComponent();
      GuildMemberSearchActivity activity = (GuildMemberSearchActivity) host;
      trigger.fire();
    }
  }
}
