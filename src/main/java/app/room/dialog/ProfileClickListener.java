/*
 * Gives several room dialogs one click listener, where mode picks both the cast of target and the
 * action. Mode 0 calls kickUser with a fixed value on KickoutTimeDialog. Mode 1 opens the seated
 * user's personal home page. Mode 2 opens the sender's home page for an achievement item. Any
 * other value dismisses a LuckyMoneyDialog.
 */
package app.room.dialog;

import android.view.View;

import router.RouterBuilder;
import toast.ToastUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.SeatBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.LuckyMoneyDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {

    public final int mode;

    public final Object target;

    public ProfileClickListener(Object target, int mode) {

        this.mode = mode;

        this.target = target;

    }

    @Override

    public final void onClick(final View v) {

        switch (mode) {

            // Listed first, but still reached only when mode is not 0, 1 or 2.
            default:

                ((LuckyMoneyDialog) target).dismiss();

                return;
            case 0:

                ((KickoutTimeDialog) target).kickUser(5184000);

                return;

            case 1:

                VoiceRoomPersonalDialog dialog = (VoiceRoomPersonalDialog) target;

                Postcard postcard = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");

                // seat is late-initialised, so clicking before it is set throws instead of
                // navigating.
                SeatBean seat = dialog.seat;

                if (seat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }

                String userId = seat.getUserId();

                // A null user id sends 0, and a non-numeric id makes parseInt throw
                // NumberFormatException. Navigation uses the dialog's activity as its context.
                postcard.withInt("extraCommon", userId != null ? Integer.parseInt(userId) : 0).navigation(dialog.requireActivity());

                return;

            case 2:

                AchievementBean.AchievementBeanItem item = (AchievementBean.AchievementBeanItem) target;

                // Sender id 0 gets only a toast, and no page opens.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                } else {
                    RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();

                }

                return;
        }
    }

}
