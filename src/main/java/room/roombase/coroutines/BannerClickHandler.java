/*
 * Handles a tap on a room banner by branching on the banner's category. Categories 1, 5 and 6 read
 * a numeric act id from the banner's navigation params. A positive id opens the matching dialog
 * fragment with the room id and that id as arguments; otherwise a toast is shown. Category 2
 * passes the navigation URL to jumpToBoxInfo, and other categories do nothing.
 */
package room.roombase.coroutines;

import android.os.Bundle;

import com.star.cosmo.common.ktx.CommonKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;
import com.star.cosmo.room.view.game.GameView;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.WishDialog;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

public final class BannerClickHandler implements GameView.GameViewListener {
    public final RoomBaseActivity this$0;

    public BannerClickHandler(RoomBaseActivity roomBaseActivity) {
        this.this$0 = roomBaseActivity;
    }

    /**
     * Each category is checked in its own if, not an else-if chain. The host activity supplies the
     * room id and the fragment manager that shows the dialog.
     */
    @Override
    public final void onBannerSelected(RoomBanner.Banner banner) {
        int capsuleAct;
        int wishAct;
        int countdownAct;
        Intrinsics.checkNotNullParameter(banner, "data");
        // Starts at 1 and is cleared to 0 only in the category 6 branch, when the params string is
        // non-empty; no other branch reads it.
        int paramsEmpty = 1;
        RoomBaseActivity roomBaseActivity = this.this$0;
        if (banner.getCategory() == 1) {
            String params = banner.getNavi().getParams();
            // Params such as "abc" fall back to 0 and lead to the toast below instead of a parse;
            // params "12" give act 12.
            if (StringKt.isAllDigits(params)) {
                countdownAct = Integer.parseInt(params);
            } else {
                countdownAct = 0;
            }
            // Zero, whether parsed or from the fallback, counts as no act, so the dialog is not
            // opened.
            if (countdownAct > 0) {
                GameSingingDialog countdownDialogFragment = new GameSingingDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("roomId", roomBaseActivity.getRoomId());
                bundle.putInt("act", countdownAct);
                countdownDialogFragment.setArguments(bundle);
                countdownDialogFragment.show(roomBaseActivity.getParentFragmentManager(), countdownDialogFragment.getTag());
            } else {
                ToastUtils.show("请稍后再试");
            }
        }
        if (banner.getCategory() == 2) {
            // This category uses the navigation URL rather than the params, so no numeric check
            // applies.
            CommonKt.jumpToBoxInfo(banner.getNavi().getUrl());
        }
        if (banner.getCategory() == 5) {
            String params2 = banner.getNavi().getParams();
            if (StringKt.isAllDigits(params2)) {
                wishAct = Integer.parseInt(params2);
            } else {
                wishAct = 0;
            }
            if (wishAct > 0) {
                WishDialog wishDialog = new WishDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("roomId", roomBaseActivity.getRoomId());
                bundle2.putInt("act", wishAct);
                wishDialog.setArguments(bundle2);
                wishDialog.show(roomBaseActivity.getParentFragmentManager(), wishDialog.getTag());
            } else {
                ToastUtils.show("请稍后再试");
            }
        }
        if (banner.getCategory() == 6) {
            String params3 = banner.getNavi().getParams();
            // Only this branch tests for an empty string before the digit check, so empty params
            // skip isAllDigits and end as 0.
            if (params3.length() > 0) {
                paramsEmpty = 0;
            }
            if (paramsEmpty == 0 && StringKt.isAllDigits(params3)) {
                capsuleAct = Integer.parseInt(params3);
            } else {
                capsuleAct = 0;
            }
            if (capsuleAct > 0) {
                CapsuleToysDialog capsuleToysDialog = new CapsuleToysDialog();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("roomId", roomBaseActivity.getRoomId());
                bundle3.putInt("act", capsuleAct);
                capsuleToysDialog.setArguments(bundle3);
                capsuleToysDialog.show(roomBaseActivity.getParentFragmentManager(), capsuleToysDialog.getTag());
            } else {
                ToastUtils.show("请稍后再试");
            }
        }
    }
}
