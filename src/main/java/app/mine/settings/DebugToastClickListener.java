/*
 * Click listener that only shows a "feature under debugging" toast and does nothing else.
 */
package app.mine.settings;

import android.view.View;

import toast.ToastUtils;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

public final class DebugToastClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int placeholderFlag = SettingsActivity.PLACEHOLDER_FLAG;
        ToastUtils.showToast("功能调试中");
    }
}
