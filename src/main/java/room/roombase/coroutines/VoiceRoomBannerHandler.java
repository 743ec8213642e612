/*
 * Handles a banner tap in the voice room fragment by branching on the banner's category.
 * Categories 1, 5 and 6 open a singing, wish or capsule-toys dialog, passing the room id and a
 * positive act id parsed from the banner's navi params. Category 2 opens box info from the navi
 * URL. Any other category is ignored. Every dialog category requires non-empty, all-digit params
 * before parsing.
 */
package room.roombase.coroutines;

import android.os.Bundle;

import com.star.cosmo.common.ktx.CommonKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.game.GameView;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.WishDialog;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class VoiceRoomBannerHandler implements GameView.GameViewListener {

    public final RoomBaseFragment fragment;

    public VoiceRoomBannerHandler(RoomBaseFragment roomBaseFragment) {
        this.fragment = roomBaseFragment;
    }

    @Override
    public final void onBannerSelected(RoomBanner.Banner banner) {
        int parseInt;
        int parseInt2;
        int parseInt3;
        Intrinsics.checkNotNullParameter(banner, "data");
        if (banner.getCategory() == 1) {
            // parseInt first serves as a non-empty flag, 1 or 0, and is then overwritten with the
            // parsed value.
            if (banner.getNavi().getParams().length() > 0) {
                parseInt = 1;
            } else {
                parseInt = 0;
            }
            // Empty or non-digit params both give 0; for example "7" gives act 7 and "7a" gives 0.
            if (parseInt == 0 || !StringKt.isAllDigits(banner.getNavi().getParams())) {
                parseInt = 0;
            } else {
                // If isAllDigits accepts a digit string larger than Integer.MAX_VALUE, parseInt
                // throws NumberFormatException here.
                parseInt = Integer.parseInt(banner.getNavi().getParams());
            }
            // Any act id of zero or below shows the fixed toast and returns before a dialog is
            // created.
            if (parseInt <= 0) {
                ToastUtils.show("请稍后再试");
                return;
            }
            RoomBaseFragment roomBaseFragment = this.fragment;
            GameSingingDialog gameSingingDialog = new GameSingingDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", roomBaseFragment.getRoomId());
            bundle.putInt("act", parseInt);
            // Arguments are attached before show, so they are in place when the dialog is created.
            gameSingingDialog.setArguments(bundle);
            // The parent fragment manager places the dialog under this fragment's host instead of
            // among its children.
            gameSingingDialog.show(roomBaseFragment.getParentFragmentManager(), gameSingingDialog.getTag());
        }
        if (banner.getCategory() == 2) {
            // Category 2 forwards only the navi URL; no parsing or toast is involved.
            CommonKt.jumpToBoxInfo(banner.getNavi().getUrl());
        }
        // Category 5 applies the same non-empty, digits and positive checks as category 1 but
        // opens a WishDialog.
        if (banner.getCategory() == 5) {
            if (banner.getNavi().getParams().length() > 0) {
                parseInt2 = 1;
            } else {
                parseInt2 = 0;
            }
            if (parseInt2 == 0 || !StringKt.isAllDigits(banner.getNavi().getParams())) {
                parseInt2 = 0;
            } else {
                parseInt2 = Integer.parseInt(banner.getNavi().getParams());
            }
            if (parseInt2 <= 0) {
                ToastUtils.show("请稍后再试");
                return;
            }
            RoomBaseFragment roomBaseFragment2 = this.fragment;
            WishDialog wishDialog = new WishDialog();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("roomId", roomBaseFragment2.getRoomId());
            bundle2.putInt("act", parseInt2);
            wishDialog.setArguments(bundle2);
            wishDialog.show(roomBaseFragment2.getParentFragmentManager(), wishDialog.getTag());
        }
        if (banner.getCategory() == 6) {
            if (banner.getNavi().getParams().length() > 0) {
                parseInt3 = 1;
            } else {
                parseInt3 = 0;
            }
            // Category 6 writes the same checks with the condition inverted: it parses only when
            // the flag is set and the params are all digits.
            if (parseInt3 != 0 && StringKt.isAllDigits(banner.getNavi().getParams())) {
                parseInt3 = Integer.parseInt(banner.getNavi().getParams());
            } else {
                parseInt3 = 0;
            }
            if (parseInt3 <= 0) {
                ToastUtils.show("请稍后再试");
                return;
            }
            RoomBaseFragment roomBaseFragment3 = this.fragment;
            CapsuleToysDialog capsuleToysDialog = new CapsuleToysDialog();
            Bundle bundle3 = new Bundle();
            bundle3.putInt("roomId", roomBaseFragment3.getRoomId());
            bundle3.putInt("act", parseInt3);
            capsuleToysDialog.setArguments(bundle3);
            // Like the other dialogs, this one is shown without checking whether the parent
            // fragment manager has already saved its state.
            capsuleToysDialog.show(roomBaseFragment3.getParentFragmentManager(), capsuleToysDialog.getTag());
        }
    }
}
