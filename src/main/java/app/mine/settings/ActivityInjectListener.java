/*
 * Runs one-time injection for a GuildMemberSearchBaseActivity once its context becomes available.
 * The listener fetches the host's generated component, casts it to Trigger and fires it.
 */
package app.mine.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {
  public final GuildMemberSearchBaseActivity activity;

  public ActivityInjectListener(GuildMemberSearchBaseActivity guildMemberSearchBaseActivity) {
    this.activity = guildMemberSearchBaseActivity;
  }

  @Override // OnContextAvailableListener
  public final void onContextAvailable(Context context) {
    GuildMemberSearchBaseActivity host = this.activity;
    // The injected flag limits this to a single run per host, even if the context-available
    // callback is delivered again.
    if (!host.injected) {
      host.injected = true;
      Trigger trigger = (Trigger) host.generatedComponent();
      // The cast requires the host to be a GuildMemberSearchActivity; any other subclass throws
      // ClassCastException here.
      GuildMemberSearchActivity activity = (GuildMemberSearchActivity) host;
      trigger.fire();
    }
  }
}
