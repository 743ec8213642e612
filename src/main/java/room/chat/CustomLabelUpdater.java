/*
 * A Runnable sets the label's custom label image to the decoration item's goods image. The
 * decoration label callbacks post it to the main looper, so the view is touched on the UI thread.
 */
package room.chat;

import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.jvm.internal.Intrinsics;

public final class CustomLabelUpdater implements Runnable {
    public final GenderLevelLabel $genderLevelLabel;
    public final DecorationBean.DecorationBeanItem $item;

    public CustomLabelUpdater(GenderLevelLabel genderLevelLabel, DecorationBean.DecorationBeanItem decorationBeanItem) {
        this.$genderLevelLabel = genderLevelLabel;
        this.$item = decorationBeanItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GenderLevelLabel genderLevelLabel = this.$genderLevelLabel;
        Intrinsics.checkNotNullParameter(genderLevelLabel, "$genderLevelLabel");
        DecorationBean.DecorationBeanItem decorationBeanItem = this.$item;
        // A null item sets the label with null, not with the empty string the providers use to
        // clear it.
        genderLevelLabel.setCustomLab(decorationBeanItem != null ? decorationBeanItem.getGoods_image() : null);
    }
}
