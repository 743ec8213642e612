package app.business.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

import ui.picker.SelectWishGiftDialog;

/**
 * Merged list-item listener (target, kind). Kind 1: a gift row of SelectWishGiftDialog becomes the
 * only selected gift (its cell is highlighted) and the dialog's selectedGift.
 */
public final class ItemClickListener implements OnItemClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (kind == 1) {
            SelectWishGiftDialog dialog = (SelectWishGiftDialog) target;
            for (Object item : adapter.getData()) {
                ((GiftListBean.GiftListBeanItem) item).setSelect(false);
            }
            GiftListBean.GiftListBeanItem gift = (GiftListBean.GiftListBeanItem) adapter.getItem(position);
            gift.setSelect(true);
            dialog.selectedGift = gift;
            adapter.notifyDataSetChanged();
        }
    }
}
