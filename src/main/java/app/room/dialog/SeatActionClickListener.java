/*
 * Dispatches clicks by mode. Mode 0 asks KickoutTimeDialog to kick the user with a fixed value.
 * Mode 1 opens a one-to-one chat with the seated user and closes VoiceRoomPersonalDialog. Any
 * other mode opens the sender's home page for an achievement item, or shows a toast when the
 * sender id is 0.
 */
package app.room.dialog;

import android.view.View;

import router.RouterBuilder;
import toast.ToastUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.room.bean.AchievementBean;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

public final class SeatActionClickListener implements View.OnClickListener {

    public final int mode;

    public final Object target;

    public SeatActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch(mode) {
            case 0:
                ((KickoutTimeDialog)target).kickUser(43200);
                return;

            case 1:

                VoiceRoomPersonalDialog instance = (VoiceRoomPersonalDialog) target;
                // chatType is fixed at 1, and chatId below is the seat's user id string passed as
                // it is.
                Postcard postcard = ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1);
                if(instance.seat == null){
                    Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }
                postcard.withString("chatId", instance.seat.getUserId()).navigation();

                // Dismissed only after navigation is requested. An uninitialised seat throws
                // before either step happens.
                instance.dismiss();

                return;

            default:

                AchievementBean.AchievementBeanItem item = (AchievementBean.AchievementBeanItem) target;
                // Follows the same sender-id-0 rule as ProfileClickListener mode 2.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                } else {
                    RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                }
                return;
        }
    }

}
