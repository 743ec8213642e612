/*
 * Shows a bottom sheet of seat actions, styled with room_emoji_AppBottomSheet, and sets it up from
 * three values given to the constructor. mode decides which branch sets tvMic's text, seatState 0
 * hides the leave-seat row, and a room model_type of 2 hides the countdown and recount rows. Five
 * click listeners from other classes are then attached, each given this dialog and an integer.
 * onCreate builds the RoomCommonRepository, onCreateView assigns the binding, and onViewCreated
 * needs that binding, so they must run in that order.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.ActionClickListener;
import app.databinding.OwnerSeatBinding;
import app.mine.settings.MultiClickListener;
import app.mine.settings.MultiClickListenerTwo;
import app.profile.ViewBindingInflater;
import views.ViewUtils;
import room.chat.MessageClickListener;
import room.roombase.coroutines.SeatClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class OwnerSeatDialog extends BottomSheetDialogFragment {
    /**
     * Only compared with 2; any other value takes the else branch for tvMic.
     */
    public final int mode;

    public final Function1<? super String, Unit> onSelected;

    /**
     * Created in onCreate from the fragment's context, so it is null until then.
     */
    public RoomCommonRepository repository;
    /**
     * A value of 0 hides the leave-seat row; every other value shows it.
     */
    public final int seatState;

    /**
     * Must be non-null, because onViewCreated calls getModel_type on it without a check.
     */
    public final RoomInfoBean roomInfo;
    public OwnerSeatBinding binding;

    public OwnerSeatDialog(RoomInfoBean roomInfoBean, int i10, int i11, Function1<? super String, Unit> function1) {
        this.roomInfo = roomInfoBean;
        this.mode = i10;
        this.seatState = i11;
        this.onSelected = function1;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, with the theme coming from
        // room_emoji_AppBottomSheet.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        this.repository = new RoomCommonRepository(contextRequireContext);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding must be kept here, since onViewCreated reads every view through it.
        OwnerSeatBinding ownerSeatBindingInflate = (OwnerSeatBinding) ViewBindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_owner_seft, viewGroup,
                "inflate(inflater, R.layo\u2026r_seft, container, false)");
        this.binding = ownerSeatBindingInflate;
        return ownerSeatBindingInflate.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Stays null until the last step copies the binding into it, after the check that throws
        // when the binding is unset.
        OwnerSeatBinding ownerSeatBinding = null;
        if (this.mode == 2) {
            OwnerSeatBinding ownerSeatBinding2 = this.binding;
            // Each binding read repeats the same check: a null binding throws
            // UninitializedPropertyAccessException, so the null assignment after it is never
            // reached.
            if (ownerSeatBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ownerSeatBinding2 = null;
            }
            ownerSeatBinding2.tvMic.setText("");
        } else {
            OwnerSeatBinding ownerSeatBinding3 = this.binding;
            if (ownerSeatBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ownerSeatBinding3 = null;
            }
            ownerSeatBinding3.tvMic.setText("");
        }
        // tvLeaveSeat and vLeaveSeat are shown or hidden together, so the row never shows one
        // without the other.
        if (this.seatState == 0) {
            OwnerSeatBinding ownerSeatBinding4 = this.binding;
            if (ownerSeatBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ownerSeatBinding4 = null;
            }
            TextView textView = ownerSeatBinding4.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLeaveSeat");
            ViewUtils.setVisible(textView, false);
            OwnerSeatBinding ownerSeatBinding5 = this.binding;
            if (ownerSeatBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ownerSeatBinding5 = null;
            }
            View view2 = ownerSeatBinding5.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.vLeaveSeat");
            ViewUtils.setVisible(view2, false);
        } else {
            OwnerSeatBinding ownerSeatBinding6 = this.binding;
            if (ownerSeatBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ownerSeatBinding6 = null;
            }
            TextView textView2 = ownerSeatBinding6.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvLeaveSeat");
            ViewUtils.setVisible(textView2, true);
            OwnerSeatBinding ownerSeatBinding7 = this.binding;
            if (ownerSeatBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ownerSeatBinding7 = null;
            }
            View view3 = ownerSeatBinding7.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.vLeaveSeat");
            ViewUtils.setVisible(view3, true);
        }
        // Only model_type 2 touches these three views; other types keep the visibility they had
        // when inflated.
        if (this.roomInfo.getModel_type() == 2) {
            OwnerSeatBinding ownerSeatBinding8 = this.binding;
            if (ownerSeatBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ownerSeatBinding8 = null;
            }
            TextView textView3 = ownerSeatBinding8.tvCountDown;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvCountDown");
            ViewUtils.setVisible(textView3, false);
            OwnerSeatBinding ownerSeatBinding9 = this.binding;
            if (ownerSeatBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ownerSeatBinding9 = null;
            }
            View view4 = ownerSeatBinding9.vCountDown;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.vCountDown");
            ViewUtils.setVisible(view4, false);
            OwnerSeatBinding ownerSeatBinding10 = this.binding;
            if (ownerSeatBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ownerSeatBinding10 = null;
            }
            TextView textView4 = ownerSeatBinding10.tvRecount;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvRecount");
            ViewUtils.setVisible(textView4, false);
        }
        OwnerSeatBinding ownerSeatBinding11 = this.binding;
        if (ownerSeatBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ownerSeatBinding11 = null;
        }
        ownerSeatBinding11.tvMic.setOnClickListener(new MessageClickListener(this, 2));
        OwnerSeatBinding ownerSeatBinding12 = this.binding;
        if (ownerSeatBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ownerSeatBinding12 = null;
        }
        // tvCountDown uses app.account.ActionClickListener, while tvLeaveSeat below uses the
        // different room.chat.ActionClickListener class, named in full to avoid the import clash.
        ownerSeatBinding12.tvCountDown.setOnClickListener(new ActionClickListener(this, 4));
        OwnerSeatBinding ownerSeatBinding13 = this.binding;
        if (ownerSeatBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ownerSeatBinding13 = null;
        }
        ownerSeatBinding13.tvLeaveSeat.setOnClickListener(new room.chat.ActionClickListener(this, 2));
        OwnerSeatBinding ownerSeatBinding14 = this.binding;
        if (ownerSeatBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ownerSeatBinding14 = null;
        }
        ownerSeatBinding14.tvRecount.setOnClickListener(new MultiClickListener(this, 2));
        OwnerSeatBinding ownerSeatBinding15 = this.binding;
        if (ownerSeatBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            ownerSeatBinding = ownerSeatBinding15;
        }
        ownerSeatBinding.tvCancel.setOnClickListener(new MultiClickListenerTwo(this, 1));
    }
}
