/*
 * Runs an activity's one-time setup once its context exists. The first callback sets
 * owner.injected before casting generatedComponent to Refreshable and calling refresh. Any later
 * callback therefore does nothing.
 */
package app.mine.decoration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

public final class HiltContextListener implements OnContextAvailableListener {

  public final HiltBaseActivity owner;

  public HiltContextListener(HiltBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltBaseActivity owner = this.owner;
    if (!owner.injected) {
      owner.injected = true;
      Refreshable injector = (Refreshable) owner.generatedComponent();
      DecorationActivity activity = (DecorationActivity) owner;
      injector.refresh();
    }
  }
}
