package room.chat;

import android.os.Handler;
import android.os.Looper;

import room.chat.CustomLabelUpdater;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Hands the decoration for the label to a task posted on the main thread.
 */
public final class StickerLabelCallback extends Lambda implements Function1 {

    public final GenderLevelLabel label;

    public StickerLabelCallback(GenderLevelLabel genderLevelLabel) {
        super(1);
        this.label = genderLevelLabel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        // The label is a view, so the decoration is posted to the main looper, where
        // CustomLabelUpdater sets the custom label image.
        new Handler(Looper.getMainLooper()).post(new CustomLabelUpdater(this.label, decorationBeanItem));
        return Unit.INSTANCE;
    }
}
