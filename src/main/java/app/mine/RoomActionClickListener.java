/*
 * Handles five room buttons through one click listener, choosing the branch by the action code and
 * casting the held fragment to whatever type that branch needs. Depending on the branch, it routes
 * to another screen, reports through a dialog's callback, opens a MakeWishSelectDialog for the
 * wish stored under key "3", opens a web page dialog, or shows an input popup holding the room's
 * notice. The wish branch checks the dialog's busy and enabled flags and can return early, with a
 * toast or silently, before it builds anything.
 */
package app.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.config.WebUrls;

import app.room.dialog.BanMicDialog;
import app.room.dialog.MakeWishDialog;
import app.room.dialog.MakeWishDialog.NotEnoughCoinExchangeHandler;
import app.room.dialog.WebViewDialog;
import app.room.dialog.MakeWishSelectDialog;

import toast.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.ActivityIndex;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.WishsBean;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class RoomActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Branches 1, 2 and the default cast this to BanMicDialog, MakeWishDialog and
     * RoomBaseActivity, so the action must match the fragment passed in or the click throws
     * ClassCastException.
     */
    public final Fragment fragment;

    public RoomActionClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // 个人装扮
            case 0: {
                // Navigation starts from the hosting activity; requireActivity throws
                // IllegalStateException if the fragment is detached at click time.
                ARouter.getInstance()
                        .build("/module_mine/DecorationActivity")
                        .navigation(fragment.requireActivity());
                return;
            }
            // 开麦
            case 1: {
                BanMicDialog banMicDialog = (BanMicDialog) fragment;
                Function1 callback = banMicDialog.callback;
                if (callback != null) {
                    // A set callback is told "enable" before the dialog closes; with no callback
                    // the dialog still dismisses.
                    callback.invoke("enable");
                }
                banMicDialog.dismiss();
                return;
            }
            //礼物兑换
            case 2: {
                MakeWishDialog dialog = (MakeWishDialog) fragment;
                // busy is checked before enabled, so when both are set only the first toast
                // appears.
                if (dialog.busy) {
                    ToastUtils.show("全部许愿成功,领取你的奖励吧");
                    return;
                }
                // 当前已有许愿中的礼物
                if (dialog.enabled) {
                    ToastUtils.show("当前已有许愿中的礼物");
                    return;
                }
                WishsBean wish = dialog.wish;
                // A missing wish, bingo map or key "3" entry ends the click with no message.
                if (wish == null) {
                    return;
                }
                HashMap<String, WishsBean.Bingo> bingoMap = wish.getBingo_map();
                if (bingoMap == null) {
                    return;
                }
                WishsBean.Bingo bingo = bingoMap.get("3");
                if (bingo == null) {
                    return;
                }
                MakeWishSelectDialog selectDialog = new MakeWishSelectDialog(new NotEnoughCoinExchangeHandler(dialog));
                Bundle arguments = new Bundle();
                arguments.putString("wish_bean", MainKt.toJson(bingo));
                // root_act and act both carry dialog.act, and wish_gift 3 matches the bingo key
                // read above.
                arguments.putInt("root_act", dialog.act);
                arguments.putInt("act", dialog.act);
                arguments.putInt("wish_gift", 3);
                arguments.putInt("room_id", dialog.roomId);
                // Falls back to 0 when activityIndex, its point_income or that param is null.
                int price = 0;
                ActivityIndex activityIndex = dialog.activityIndex;
                if (activityIndex != null) {
                    ActivityIndex.PointIncome pointIncome = activityIndex.getPoint_income();
                    if (pointIncome != null) {
                        ActivityIndex.PointIncome.Param param = pointIncome.getParam();
                        if (param != null) {
                            price = param.getPrice();
                        }
                    }
                }
                arguments.putInt("price", price);
                selectDialog.setArguments(arguments);
                // Shown through the wish dialog's parent fragment manager.
                selectDialog.show(dialog.getParentFragmentManager(), selectDialog.getTag());
                return;
            }
            // 打开活动网页
            case 3: {
                WebViewDialog wishDialog = new WebViewDialog(WebUrls.rabbitBillboardUrl);
                Bundle bundle = new Bundle();
                bundle.putBoolean("showClose", false);
                wishDialog.setArguments(bundle);
                // The web dialog goes to the host's parent fragment manager with showClose false
                // in its arguments.
                wishDialog.show(fragment.getParentFragmentManager(), wishDialog.getTag());
                return;
            }
            // 公告
            default: {
                // Every action above 3 is the live room's notice (RoomBaseActivity, the live room's fragment).
                RoomBaseActivity roomFragment = (RoomBaseActivity) fragment;
                // 获取房间设置信息
                RoomInfoBean roomInfoBean = roomFragment.getViewModel().roomInfo.getValue();
                // Null when the room info LiveData holds no value yet; the popup then gets null in
                // place of a notice.
                String notice = roomInfoBean != null ? roomInfoBean.getNotice() : null;
                // 输入框内容包含默认值
                new XPopup.Builder(roomFragment.getContext())
                        .autoOpenSoftInput(true)
                        .asInputConfirm(null, notice, null, null)
                        .show();
                return;
            }
        }
    }
}
