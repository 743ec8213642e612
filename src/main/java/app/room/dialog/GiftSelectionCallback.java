/*
 * Function1 invoked with the picked gift item from the gift dialog: it stores the item as the
 * dialog's selectedGift and matches ivBoxInfo to whether the gift has a Box, tagging and showing
 * the icon for a box and making it invisible otherwise.
 */
package app.room.dialog;

import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

public final class GiftSelectionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RoomSelectGiftDialog dialog;

    /**
     * 构造 GiftSelectionCallback 实例。
     * @param dialog 代码: 构造方法参数
     */
    public GiftSelectionCallback(RoomSelectGiftDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        GiftListBean.GiftListBeanItem giftListBeanItem = (GiftListBean.GiftListBeanItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftListBeanItem, "it");
        GiftListBean.Box box = giftListBeanItem.getBox();
        RoomSelectGiftDialog owner = this.dialog;
        if (box != null) {
            View view = owner.ivBoxInfo;
            if (view != null) {
                // The Box is kept as the view's tag; a gift without a box leaves the previous tag
                // in place.
                view.setTag(giftListBeanItem.getBox());
            }
            ImageView ivBoxInfo = owner.ivBoxInfo;
            if (ivBoxInfo != null) {
                ivBoxInfo.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView ivBoxInfo2 = owner.ivBoxInfo;
            if (ivBoxInfo2 != null) {
                // INVISIBLE keeps the icon's layout space, so nearby views do not move when
                // selection switches between box and non-box gifts.
                ivBoxInfo2.setVisibility(View.INVISIBLE);
            }
        }
        owner.selectedGift = giftListBeanItem;
        return kotlin.Unit.INSTANCE;
    }
}
