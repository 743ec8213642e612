/*
 * Handles a banner tap in the party room fragment by branching on the banner's category.
 * Categories 1, 5 and 6 open a singing, wish or capsule-toys dialog, passing the room id and a
 * positive act id parsed from the banner's navi params. Category 2 opens box info from the
 * banner's navi URL. Any other category does nothing. Each dialog is shown on the fragment's
 * parent fragment manager.
 */
package room.roombase.coroutines;

import android.os.Bundle;

import com.star.cosmo.common.ktx.CommonKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.view.game.GameView;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.WishDialog;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class FragmentBannerHandler implements GameView.GameViewListener {

    public final PaipaiRoomFragment fragment;

    public FragmentBannerHandler(PaipaiRoomFragment paipaiRoomFragment) {
        this.fragment = paipaiRoomFragment;
    }

    @Override
    public final void onBannerSelected(RoomBanner.Banner banner) {
        int parseInt;
        int parseInt2;
        int parseInt3;
        Intrinsics.checkNotNullParameter(banner, "data");
        // Category 1 accepts only all-digit params that parse to a positive number: "12" gives act
        // 12, while "abc" or "0" gives 0 and leads to the toast.
        if (banner.getCategory() == 1) {
            if (StringKt.isAllDigits(banner.getNavi().getParams())) {
                // If isAllDigits accepts a digit string larger than Integer.MAX_VALUE, parseInt
                // throws NumberFormatException here.
                parseInt = Integer.parseInt(banner.getNavi().getParams());
            } else {
                parseInt = 0;
            }
            // Zero or a negative value shows the fixed toast and returns before any dialog is
            // built.
            if (parseInt <= 0) {
                ToastUtils.show("请稍后再试");
                return;
            }
            PaipaiRoomFragment paipaiRoomFragment = this.fragment;
            GameSingingDialog gameSingingDialog = new GameSingingDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", paipaiRoomFragment.getRoomId());
            bundle.putInt("act", parseInt);
            // Arguments are attached before show, so they are already in place when the dialog is
            // created.
            gameSingingDialog.setArguments(bundle);
            gameSingingDialog.show(paipaiRoomFragment.getParentFragmentManager(), gameSingingDialog.getTag());
        }
        // Category 2 only forwards the navi URL; no number is parsed and no toast can appear.
        if (banner.getCategory() == 2) {
            CommonKt.jumpToBoxInfo(banner.getNavi().getUrl());
        }
        // Category 5 uses the same digit check and positive-value rule as category 1 but opens a
        // WishDialog.
        if (banner.getCategory() == 5) {
            if (StringKt.isAllDigits(banner.getNavi().getParams())) {
                parseInt2 = Integer.parseInt(banner.getNavi().getParams());
            } else {
                parseInt2 = 0;
            }
            if (parseInt2 <= 0) {
                ToastUtils.show("请稍后再试");
                return;
            }
            PaipaiRoomFragment paipaiRoomFragment2 = this.fragment;
            WishDialog wishDialog = new WishDialog();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("roomId", paipaiRoomFragment2.getRoomId());
            bundle2.putInt("act", parseInt2);
            wishDialog.setArguments(bundle2);
            wishDialog.show(paipaiRoomFragment2.getParentFragmentManager(), wishDialog.getTag());
        }
        if (banner.getCategory() == 6) {
            // Category 6 first turns parseInt3 into a non-empty flag, 1 or 0, and parses only when
            // that flag is set and the params are all digits. An empty string therefore becomes 0
            // and ends at the toast.
            if (banner.getNavi().getParams().length() > 0) {
                parseInt3 = 1;
            } else {
                parseInt3 = 0;
            }
            if (parseInt3 != 0 && StringKt.isAllDigits(banner.getNavi().getParams())) {
                parseInt3 = Integer.parseInt(banner.getNavi().getParams());
            } else {
                parseInt3 = 0;
            }
            if (parseInt3 <= 0) {
                ToastUtils.show("请稍后再试");
                return;
            }
            PaipaiRoomFragment paipaiRoomFragment3 = this.fragment;
            CapsuleToysDialog capsuleToysDialog = new CapsuleToysDialog();
            Bundle bundle3 = new Bundle();
            bundle3.putInt("roomId", paipaiRoomFragment3.getRoomId());
            bundle3.putInt("act", parseInt3);
            capsuleToysDialog.setArguments(bundle3);
            capsuleToysDialog.show(paipaiRoomFragment3.getParentFragmentManager(), capsuleToysDialog.getTag());
        }
    }
}
