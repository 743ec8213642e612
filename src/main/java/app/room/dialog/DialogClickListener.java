package app.room.dialog;

import android.view.View;

import com.star.cosmo.room.bean.GuardianBean;

import app.databinding.CapsuleToysBinding;
import app.databinding.ChoiceBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import room.rank.GuardianPageFragment;
import router.RouterBuilder;
import toast.ToastUtils;
import top.symimi.mycy.R;

/**
 * Click listener shared by several views; the action index selects what a click does on the target.
 */
public final class DialogClickListener implements View.OnClickListener {
    // The target object the click acts on
    public final Object target;

    // The action represented by an integer index
    public final int action;

    /**
     * @param target The target object the click acts on
     * @param action The action represented by an integer index
     */
    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                CapsuleToysPurchaseCoinDialog dialog = (CapsuleToysPurchaseCoinDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "");
                // Get the current count from the binding
                CapsuleToysBinding highlightBinding = dialog.binding;
                if (highlightBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Empty or non-numeric input is ignored
                int currentCount;
                try {
                    currentCount = Integer.parseInt(highlightBinding.etInputNum.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Decrement the count if it's greater than 1
                if (currentCount > 1) {
                    int newCount = currentCount - 1;
                    CapsuleToysBinding countBinding = dialog.binding;
                    if (countBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    countBinding.etInputNum.setText(String.valueOf(newCount));
                }
                return;
            case 1:
                int defaultStyle = ModeChoiceDialog.defaultStyle;
                ModeChoiceDialog modeSelectedTag = (ModeChoiceDialog) this.target;
                Intrinsics.checkNotNullParameter(modeSelectedTag, "");

                // notify the mode callback, if one is set
                ModeChoiceDialog.ModeCallback callback = modeSelectedTag.callback;
                if (callback != null) {
                    callback.onRequestMode();
                }

                // mark the apply option as selected and the free option as unselected, then close
                ChoiceBaseBinding apply = modeSelectedTag.binding;
                if (apply == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                apply.ivApplyCheck.setBackgroundResource(R.mipmap.room_selected);
                ChoiceBaseBinding free = modeSelectedTag.binding;
                if (free == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                free.ivFreeCheck.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                modeSelectedTag.dismiss();
                return;
            default:
                // open the sender's personal home page
                GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) this.target;

                int defaultIndex = GuardianPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(item, "");
                int userId = item.getSender_user_info().getUser_id();

                // a user id of 0 only shows an empty toast
                if (userId == 0) {
                    ToastUtils.show("");
                } else {
                    int i = item.getSender_user_info().getUser_id();
                    RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", i).navigation();
                }
                break;
        }
    }
}
