/*
 * GiftMsgProvider passes this callback to DecorationManager.getCustomLab. invoke moves the result
 * onto the main looper as a CustomLabelUpdater and returns Unit at once, before the label is set.
 */
package room.chat;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import room.chat.CustomLabelUpdater;

public final class DecorationLabelUpdater extends Lambda<Unit> implements Function1<DecorationBean.DecorationBeanItem, Unit> {
    public final GenderLevelLabel $label;

    public DecorationLabelUpdater(GenderLevelLabel genderLevelLabel) {
        super(1);
        this.$label = genderLevelLabel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(DecorationBean.DecorationBeanItem decorationBeanItem) {
        // CustomLabelUpdater gets the label and item. A null item passes through
        // unchanged.
        new Handler(Looper.getMainLooper()).post(new CustomLabelUpdater(this.$label, decorationBeanItem));
        // The posted update runs later on the main thread, and this return does not wait for it.
        return Unit.INSTANCE;
    }
}
