package app.click;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

import ui.picker.SelectWishGiftDialog;

/**
 * Merged dialog button listener (target, kind). Kind 1: SelectWishGiftDialog's confirm button hands
 * the picked gift (if any), with the count typed, to the dialog's callback, then closes the sheet.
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
                // the count typed in the sheet's number field is the wish's count (left as it is when none is typed)
                Integer num = kotlin.text.StringsKt.toIntOrNull(dialog.binding.editText.getText().toString().trim());
                if (num != null && num > 0) gift.setNum(num);
                dialog.onGiftSelected.invoke(gift);
            }
            dialog.dismiss();
        }
    }
}
