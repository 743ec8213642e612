/*
 * JoinRoomMsgProvider hands this callback to DecorationManager.getCustomLab. Each invocation posts
 * a CustomLabelUpdater for its label onto the main looper, so the label changes on the UI thread
 * whichever thread calls it.
 */
package room.chat;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationLabelSetter extends Lambda<Unit> implements Function1<DecorationBean.DecorationBeanItem, Unit> {
    public final GenderLevelLabel $label;

    public DecorationLabelSetter(GenderLevelLabel genderLevelLabel) {
        super(1);
        this.$label = genderLevelLabel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(DecorationBean.DecorationBeanItem decorationBeanItem) {
        // A new Handler is made on each call.
        new Handler(Looper.getMainLooper()).post(new CustomLabelUpdater(this.$label, decorationBeanItem));
        return Unit.INSTANCE;
    }
}
