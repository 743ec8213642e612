/*
 * Click handler whose action depends on type. Type 0 treats target as a charm list item and opens
 * the receiver's personal home page, passing the receiver's user id under extraCommon. Any other
 * type treats target as an OpenLuckyMoneyDialog and dismisses it. A target of the wrong class for
 * its type fails with ClassCastException on click.
 */
package app.rank.ui;

import android.view.View;

import com.star.cosmo.room.bean.CharmBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.OpenLuckyMoneyDialog;

import router.RouterBuilder;

public final class ReceiverClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ReceiverClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CharmBean.CharmBeanItem charmBeanItem = (CharmBean.CharmBeanItem) this.target;
                int i = GlobalCharmFragment.DEFAULT_POSITION;
                CharmBean.CharmBeanItem.ReceiverUserInfo receiver_user_info = charmBeanItem != null ? charmBeanItem.getReceiver_user_info() : null;
                // A receiver whose user id is 0 gets a fixed toast instead of a page, so no route
                // is built for it.
                if (receiver_user_info != null && receiver_user_info.getUser_id() == 0) {
                    toast.ToastUtils.show("神秘人");
                } else {
                    RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", receiver_user_info != null ? receiver_user_info.getUser_id() : 0).navigation();
                }
                return;
            default:
                ((OpenLuckyMoneyDialog) this.target).dismiss();
                return;
        }
    }
}
