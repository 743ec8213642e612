/*
 * Receives a decoration item, possibly null, and posts a type-0 ChatMainThreadTask to the main
 * looper. This sets the label's custom image on the UI thread whatever thread invoked the
 * callback.
 */
package room.chat;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Sets the label's custom image on the main thread once the decoration is known.
 */
public final class LabelUpdateCallback extends Lambda implements Function1 {

    public final GenderLevelLabel label;

    public LabelUpdateCallback(GenderLevelLabel genderLevelLabel) {
        super(1);
        this.label = genderLevelLabel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        // A new Handler is created on each call, and the item is handed over unchanged, null
        // included.
        new Handler(Looper.getMainLooper()).post(new ChatMainThreadTask(this.label, 0, decorationBeanItem));
        return Unit.INSTANCE;
    }
}
