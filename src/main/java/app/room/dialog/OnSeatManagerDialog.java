/*
 * Shows a bottom-sheet menu of actions for one occupied seat in a room. The constructor stores the
 * room info, the seat index and type, the manager and mic-open flags, and a change callback. The
 * lifecycle then runs in order: onCreate applies the sheet style and builds a RoomCommonRepository
 * from the context, onCreateView inflates the binding, and onViewCreated decides which action rows
 * are visible and what two labels say before attaching one click listener per row. Visibility
 * depends on whether the current user owns the room, read from the RoomManager singleton, on the
 * seat's own flags, and on two fields of the room info.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;

import app.databinding.OnseatManagerBinding;
import app.message.ui.BanMicClickListener;
import app.message.ui.CountDownClickListener;
import app.message.ui.DecomposeSuccessClickListener;
import app.message.ui.DialogClickListenerFour;
import app.message.ui.DialogClickListenerThree;
import app.profile.ViewBindingInflater;
import app.rank.ActionClickListener;
import app.room.RoomManager;
import app.room.listeners.DialogClickListener;
import views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class OnSeatManagerDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreateView. Every read in onViewCreated throws an
     * UninitializedPropertyAccessException if it is still null, so onViewCreated must not run
     * before inflation.
     */
    public OnseatManagerBinding binding;
    /**
     * Used without a null check in onViewCreated, so it must be non-null when the view is built.
     */
    public final RoomInfoBean roomInfo;
    public final int seatIndex;
    /**
     * Built in onCreate because it needs a Context, and requireContext throws unless the fragment
     * is attached.
     */
    public RoomCommonRepository seatMenu;
    /**
     * Only compared with 0 in onViewCreated, where 0 hides the ban-mic row for every viewer.
     */
    public final int seatType;
    public final Function1<? super SeatBean, Unit> onManagerChange;
    /**
     * Picks the set-manager label. When the viewer is not the room owner, it also hides the
     * ban-mic and kick-out rows.
     */
    public final boolean manager;
    /**
     * Chooses which of two ban-mic labels appears; it has no effect on visibility.
     */
    public final boolean micOpen;

    public OnSeatManagerDialog(RoomInfoBean roomInfoBean, int seatIndex, int seatType, SeatBean seatBean, boolean manager, boolean micOpen, Function1<? super SeatBean, Unit> function1) {
        // Throws at construction if seatBean is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(seatBean, "seatBean");
        this.roomInfo = roomInfoBean;
        this.seatIndex = seatIndex;
        this.seatType = seatType;
        this.manager = manager;
        this.micOpen = micOpen;
        this.onManagerChange = function1;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes the sheet's look.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Rebuilt on every onCreate, including after the fragment is recreated, so it always holds
        // the current context.
        this.seatMenu = new RoomCommonRepository(requireContext);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflates the layout, checking the inflater and the resulting binding for null
        OnseatManagerBinding inflate = (OnseatManagerBinding) ViewBindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.room_dialog_onseat_manager, container,
                "inflate(inflater, R.layo\u2026anager, container, false)");
        this.binding = inflate;
        // The returned root is the view that the fragment later passes to onViewCreated, which
        // reads this same binding.
        return inflate.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Only checks the argument and defers to the base class; nothing extra runs on dismissal.
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RoomManager.Companion roomManager = RoomManager.Companion;
        // Only the room owner sees the set-manager row and its paired view. Both branches set
        // them, so the layout's default visibility never decides them.
        if (roomManager.getInstance().isSelfOwner()) {
            OnseatManagerBinding onseatManagerBinding = this.binding;
            if (onseatManagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvSetManager = onseatManagerBinding.tvSetManager;
            Intrinsics.checkNotNullExpressionValue(tvSetManager, "binding.tvSetManager");
            ViewUtils.setVisible(tvSetManager, true);
            OnseatManagerBinding onseatManagerBinding2 = this.binding;
            if (onseatManagerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vSetManager = onseatManagerBinding2.vSetManager;
            Intrinsics.checkNotNullExpressionValue(vSetManager, "binding.vSetManager");
            ViewUtils.setVisible(vSetManager, true);
        } else {
            OnseatManagerBinding onseatManagerBinding3 = this.binding;
            if (onseatManagerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvSetManager2 = onseatManagerBinding3.tvSetManager;
            Intrinsics.checkNotNullExpressionValue(tvSetManager2, "binding.tvSetManager");
            ViewUtils.setVisible(tvSetManager2, false);
            OnseatManagerBinding onseatManagerBinding4 = this.binding;
            if (onseatManagerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vSetManager2 = onseatManagerBinding4.vSetManager;
            Intrinsics.checkNotNullExpressionValue(vSetManager2, "binding.vSetManager");
            ViewUtils.setVisible(vSetManager2, false);
        }
        boolean z10 = this.manager;
        // z10 holds the manager flag for reuse below. A manager seat viewed by a non-owner hides
        // ban-mic and kick-out with their paired views, and every other case shows all four. For
        // example, the owner viewing a manager seat sees both rows.
        if (z10 && !roomManager.getInstance().isSelfOwner()) {
            OnseatManagerBinding onseatManagerBinding5 = this.binding;
            if (onseatManagerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvBanMic = onseatManagerBinding5.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(tvBanMic, "binding.tvBanMic");
            ViewUtils.setVisible(tvBanMic, false);
            OnseatManagerBinding onseatManagerBinding6 = this.binding;
            if (onseatManagerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vBanMic = onseatManagerBinding6.vBanMic;
            Intrinsics.checkNotNullExpressionValue(vBanMic, "binding.vBanMic");
            ViewUtils.setVisible(vBanMic, false);
            OnseatManagerBinding onseatManagerBinding7 = this.binding;
            if (onseatManagerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvKickout = onseatManagerBinding7.tvKickout;
            Intrinsics.checkNotNullExpressionValue(tvKickout, "binding.tvKickout");
            ViewUtils.setVisible(tvKickout, false);
            OnseatManagerBinding onseatManagerBinding8 = this.binding;
            if (onseatManagerBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vKickout = onseatManagerBinding8.vKickout;
            Intrinsics.checkNotNullExpressionValue(vKickout, "binding.vKickout");
            ViewUtils.setVisible(vKickout, false);
        } else {
            OnseatManagerBinding onseatManagerBinding9 = this.binding;
            if (onseatManagerBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvBanMic2 = onseatManagerBinding9.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(tvBanMic2, "binding.tvBanMic");
            ViewUtils.setVisible(tvBanMic2, true);
            OnseatManagerBinding onseatManagerBinding10 = this.binding;
            if (onseatManagerBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vBanMic2 = onseatManagerBinding10.vBanMic;
            Intrinsics.checkNotNullExpressionValue(vBanMic2, "binding.vBanMic");
            ViewUtils.setVisible(vBanMic2, true);
            OnseatManagerBinding onseatManagerBinding11 = this.binding;
            if (onseatManagerBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvKickout2 = onseatManagerBinding11.tvKickout;
            Intrinsics.checkNotNullExpressionValue(tvKickout2, "binding.tvKickout");
            ViewUtils.setVisible(tvKickout2, true);
            OnseatManagerBinding onseatManagerBinding12 = this.binding;
            if (onseatManagerBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vKickout = onseatManagerBinding12.vKickout;
            Intrinsics.checkNotNullExpressionValue(vKickout, "binding.vKickout");
            ViewUtils.setVisible(vKickout, true);
        }
        // This overrides the ban-mic visibility chosen just above. Seat type 0 always hides
        // ban-mic, even for the owner. Any other type shows it, except for a manager viewed
        // by a non-owner.
        if (this.seatType == 0) {
            OnseatManagerBinding onseatManagerBinding13 = this.binding;
            if (onseatManagerBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvBanMic3 = onseatManagerBinding13.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(tvBanMic3, "binding.tvBanMic");
            ViewUtils.setVisible(tvBanMic3, false);
            OnseatManagerBinding onseatManagerBinding14 = this.binding;
            if (onseatManagerBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vBanMic3 = onseatManagerBinding14.vBanMic;
            Intrinsics.checkNotNullExpressionValue(vBanMic3, "binding.vBanMic");
            ViewUtils.setVisible(vBanMic3, false);
        } else if (!(z10 && !roomManager.getInstance().isSelfOwner())) {
            OnseatManagerBinding onseatManagerBinding15 = this.binding;
            if (onseatManagerBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvBanMic4 = onseatManagerBinding15.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(tvBanMic4, "binding.tvBanMic");
            ViewUtils.setVisible(tvBanMic4, true);
            OnseatManagerBinding onseatManagerBinding16 = this.binding;
            if (onseatManagerBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vBanMic4 = onseatManagerBinding16.vBanMic;
            Intrinsics.checkNotNullExpressionValue(vBanMic4, "binding.vBanMic");
            ViewUtils.setVisible(vBanMic4, true);
        }
        // When the seat index is the owner's, the leave-seat row and its paired view are hidden.
        // Nothing here shows them otherwise, so they keep the visibility set in the layout.
        if (roomManager.getInstance().isOwner(this.seatIndex)) {
            OnseatManagerBinding onseatManagerBinding17 = this.binding;
            if (onseatManagerBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvLeaveSeat = onseatManagerBinding17.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(tvLeaveSeat, "binding.tvLeaveSeat");
            ViewUtils.setVisible(tvLeaveSeat, false);
            OnseatManagerBinding onseatManagerBinding18 = this.binding;
            if (onseatManagerBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vLeaveSeat = onseatManagerBinding18.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(vLeaveSeat, "binding.vLeaveSeat");
            ViewUtils.setVisible(vLeaveSeat, false);
        }
        // Model type 2 hides the count-down row, its paired view and the recount row. Recount has
        // no paired view changed here.
        if (this.roomInfo.getModel_type() == 2) {
            OnseatManagerBinding onseatManagerBinding19 = this.binding;
            if (onseatManagerBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvCountDown = onseatManagerBinding19.tvCountDown;
            Intrinsics.checkNotNullExpressionValue(tvCountDown, "binding.tvCountDown");
            ViewUtils.setVisible(tvCountDown, false);
            OnseatManagerBinding onseatManagerBinding20 = this.binding;
            if (onseatManagerBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vCountDown = onseatManagerBinding20.vCountDown;
            Intrinsics.checkNotNullExpressionValue(vCountDown, "binding.vCountDown");
            ViewUtils.setVisible(vCountDown, false);
            OnseatManagerBinding onseatManagerBinding21 = this.binding;
            if (onseatManagerBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvRecount = onseatManagerBinding21.tvRecount;
            Intrinsics.checkNotNullExpressionValue(tvRecount, "binding.tvRecount");
            ViewUtils.setVisible(tvRecount, false);
        }
        // Only the text changes. The ban-mic listener attached below is the same whichever label
        // appears.
        if (this.micOpen) {
            OnseatManagerBinding onseatManagerBinding22 = this.binding;
            if (onseatManagerBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onseatManagerBinding22.tvBanMic.setText("开麦");
        } else {
            OnseatManagerBinding onseatManagerBinding23 = this.binding;
            if (onseatManagerBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onseatManagerBinding23.tvBanMic.setText("禁麦");
        }
        // Reuses z10, the manager flag read earlier, to choose between the two set-manager labels.
        if (z10) {
            OnseatManagerBinding onseatManagerBinding24 = this.binding;
            if (onseatManagerBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onseatManagerBinding24.tvSetManager.setText("取消管理");
        } else {
            OnseatManagerBinding onseatManagerBinding25 = this.binding;
            if (onseatManagerBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            onseatManagerBinding25.tvSetManager.setText("设为管理");
        }
        // Recount is hidden when either this case or model type 2 holds. Neither check shows it
        // again, so the order of the two checks does not matter.
        if (this.roomInfo.getService_type() == 1) {
            OnseatManagerBinding onseatManagerBinding26 = this.binding;
            if (onseatManagerBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvRecount2 = onseatManagerBinding26.tvRecount;
            Intrinsics.checkNotNullExpressionValue(tvRecount2, "binding.tvRecount");
            ViewUtils.setVisible(tvRecount2, false);
        }
        OnseatManagerBinding onseatManagerBinding27 = this.binding;
        if (onseatManagerBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Listeners are attached after every visibility change. A hidden row keeps its listener,
        // but the user cannot tap it while it is hidden. Each listener receives this dialog and a
        // fixed int.
        onseatManagerBinding27.tvCheckInfo.setOnClickListener(new ActionClickListener(this, 1));
        OnseatManagerBinding onseatManagerBinding28 = this.binding;
        if (onseatManagerBinding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // DialogClickListener comes from app.room.listeners and also takes this dialog with a
        // fixed int.
        onseatManagerBinding28.tvLeaveSeat.setOnClickListener(new DialogClickListener(this, 4));
        OnseatManagerBinding onseatManagerBinding29 = this.binding;
        if (onseatManagerBinding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Written fully qualified because this class already imports a different
        // ActionClickListener from app.rank, which is used for the check-info row.
        onseatManagerBinding29.tvKickout.setOnClickListener(new app.message.ui.ActionClickListener(this, 4));
        OnseatManagerBinding onseatManagerBinding30 = this.binding;
        if (onseatManagerBinding30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onseatManagerBinding30.tvBanMic.setOnClickListener(new BanMicClickListener(this, 3));
        OnseatManagerBinding onseatManagerBinding31 = this.binding;
        if (onseatManagerBinding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onseatManagerBinding31.tvCancel.setOnClickListener(new DialogClickListenerThree(this, 4));
        OnseatManagerBinding onseatManagerBinding32 = this.binding;
        if (onseatManagerBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The set-manager listener is attached even when the row is hidden for a non-owner, so
        // visibility alone keeps non-owners from using it.
        onseatManagerBinding32.tvSetManager.setOnClickListener(new DialogClickListenerFour(this, 3));
        OnseatManagerBinding onseatManagerBinding33 = this.binding;
        if (onseatManagerBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onseatManagerBinding33.tvCountDown.setOnClickListener(new CountDownClickListener(this, 4));
        OnseatManagerBinding onseatManagerBinding34 = this.binding;
        // The last access reverses the null check, but it still throws when the binding is unset,
        // the same as every earlier access.
        if (onseatManagerBinding34 != null) {
            onseatManagerBinding34.tvRecount.setOnClickListener(new DecomposeSuccessClickListener(this, 4));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
