/*
 * Click handler for the settings cache item. It starts deleting the app cache in a background
 * coroutine, then reports success and shows the cache size as 0MB.
 */
package app.mine.settings;

import android.view.View;

import app.binding.MineSettingsActivityBinding;
import toast.ToastUtils;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheClickAction extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public ClearCacheClickAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // GlobalScope with the default start runs ClearCacheCoroutine apart from the activity's
        // lifecycle, and this method does not wait for it, so the toast and the 0MB label may
        // appear before deletion finishes.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearCacheCoroutine(null));
        ToastUtils.showToast("缓存已清空");
        int placeholderFlag = SettingsActivity.PLACEHOLDER_FLAG;
        ((MineSettingsActivityBinding) this.activity.getBinding()).cacheItem.setSubTitle1("0MB");
        return Unit.INSTANCE;
    }
}
