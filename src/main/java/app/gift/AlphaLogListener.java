/*
 * Logs every change of the collapsing toolbar's scrim state through the utility logger, as the
 * text alpha2 followed by true or false.
 */
package app.gift;

import com.star.cosmo.common.view.XCollapsingToolbarLayout;

public final class AlphaLogListener implements XCollapsingToolbarLayout.ScrimsStateListener {
    @Override // com.star.cosmo.common.view.XCollapsingToolbarLayout.ScrimsStateListener
    public final void onScrimsChanged(boolean shown) {
        com.blankj.utilcode.util.LogUtils.a("alpha2:" + shown);
    }
}
