package room.chat;

import android.os.Handler;
import android.os.Looper;

import room.chat.CustomLabelUpdater;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback given to getCustomLab in ChatUserMsgProvider. Whatever thread invokes it, the label
 * update is posted to the main looper, because views may only be changed there.
 */
public final class DecorationLabelPoster extends Lambda<Unit> implements Function1<DecorationBean.DecorationBeanItem, Unit> {
    public final GenderLevelLabel $label;

    public DecorationLabelPoster(GenderLevelLabel genderLevelLabel) {
        super(1);
        this.$label = genderLevelLabel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(DecorationBean.DecorationBeanItem decorationBeanItem) {
        // A null item is passed on unchanged. CustomLabelUpdater sets the custom label image from
        // the item on the main looper.
        new Handler(Looper.getMainLooper()).post(new CustomLabelUpdater(this.$label, decorationBeanItem));
        return Unit.INSTANCE;
    }
}
