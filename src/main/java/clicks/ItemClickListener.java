package clicks;

import android.view.View;

import com.star.cosmo.room.bean.LoveRankBean;

import router.RouterBuilder;
import toast.ToastUtils;

/**
 * Love-rank row (LoveRankAdapter): kind 2 is the receiver's avatar, which opens the receiver's profile
 * (a user id of 0 marks an anonymous user, who gets a toast instead); the sender's avatar is
 * app.room.listeners.DialogClickListener's kind 2.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) target;
        int userId = item.getReceiver_user_info().getUser_id();
        if (userId == 0) {
            ToastUtils.show("神秘人");
        } else {
            RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId).navigation();
        }
    }
}
