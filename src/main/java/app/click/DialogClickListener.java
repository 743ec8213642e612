package app.click;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

import ui.picker.SelectWishGiftDialog;

/**
 * Merged dialog button listener (target, kind). Kind 1: SelectWishGiftDialog's confirm button hands
 * the picked gift (if any) to the dialog's callback, then closes the sheet.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            SelectWishGiftDialog dialog = (SelectWishGiftDialog) target;
            GiftListBean.GiftListBeanItem gift = dialog.selectedGift;
            if (gift != null) {
                dialog.onGiftSelected.invoke(gift);
            }
            dialog.dismiss();
        }
    }
}
