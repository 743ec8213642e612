/*
 * Handles the wish dialog's three buttons with one click listener. Action 0 routes to the wallet
 * screen, action 1 opens a MakeWishSelectDialog for the wish stored under key "2", and any other
 * value opens the jackpot page in a WebViewDialog. The wish branch matches the exchange branch of
 * RoomActionClickListener, but it uses key and wish_gift 2 and a NotEnoughCoinPrizeHandler. It
 * needs the held fragment to be a MakeWishDialog.
 */
package app.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.config.WebUrls;

import app.room.dialog.MakeWishDialog;
import app.room.dialog.MakeWishDialog.NotEnoughCoinPrizeHandler;
import app.room.dialog.WebViewDialog;
import app.room.dialog.MakeWishSelectDialog;

import toast.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.ActivityIndex;
import com.star.cosmo.room.bean.WishsBean;

import java.util.HashMap;

public final class WishClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public WishClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // 充值
            case 0: {
                // requireActivity throws IllegalStateException if the fragment is detached when
                // clicked.
                ARouter.getInstance()
                        .build("/module_wallet/WalletActivityV2")
                        .navigation(fragment.requireActivity());
                return;
            }
            // 许愿
            case 1: {
                MakeWishDialog dialog = (MakeWishDialog) fragment;
                // busy is checked before enabled; each shows its own toast and stops the click.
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
                // A missing wish, bingo map or key "2" entry ends the click silently.
                if (wish == null) {
                    return;
                }
                HashMap<String, WishsBean.Bingo> bingoMap = wish.getBingo_map();
                if (bingoMap == null) {
                    return;
                }
                WishsBean.Bingo bingo = bingoMap.get("2");
                if (bingo == null) {
                    return;
                }
                MakeWishSelectDialog selectDialog = new MakeWishSelectDialog(new NotEnoughCoinPrizeHandler(dialog));
                Bundle arguments = new Bundle();
                arguments.putString("wish_bean", MainKt.toJson(bingo));
                arguments.putInt("root_act", dialog.act);
                arguments.putInt("act", dialog.act);
                // wish_gift repeats the bingo key read above; act and root_act both get
                // dialog.act.
                arguments.putInt("wish_gift", 2);
                arguments.putInt("room_id", dialog.roomId);
                // Stays 0 unless activityIndex, its point_income and that param are all present.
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
                selectDialog.show(dialog.getParentFragmentManager(), selectDialog.getTag());
                return;
            }
            // 打开活动网页
            default: {
                // The jackpot address is used here, where RoomActionClickListener uses the
                // billboard one; showClose false is passed through the arguments bundle.
                WebViewDialog wishDialog = new WebViewDialog(WebUrls.rabbitJackpotUrl);
                Bundle bundle = new Bundle();
                bundle.putBoolean("showClose", false);
                wishDialog.setArguments(bundle);
                wishDialog.show(fragment.getParentFragmentManager(), wishDialog.getTag());
                return;
            }
        }
    }
}
