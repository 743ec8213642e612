/*
 * Bottom-sheet dialog with microphone and seat actions for a room. onViewCreated sets the mic
 * button text from mode and shows or hides the countdown and recount views from showCountdown and
 * the room's model type. It then attaches click listeners to five action views. Results reach the
 * owner through the optional onResult callback. The fragment calls must come in order: onCreate
 * builds the repository, onCreateView stores the binding, and onViewCreated reads it.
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

import databinding.RoomDialogSeftBinding;
import app.dialog.DialogActionClickListener;
import app.dialog.DialogButtonClickListener;
import app.dialog.FragmentActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.message.ui.ActionButtonListener;
import app.message.ui.FragmentClickListener;
import app.profile.ViewBindingInflater;
import views.ViewUtils;

import top.symimi.mycy.R;

public final class SelfDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_MODE = 0;

    public final RoomInfoBean roomInfo;
    /**
     * A value of 2 labels the mic button 闭麦 (close mic); every other value labels it 开麦 (open
     * mic).
     */
    public final int mode;
    /**
     * May be null; ResultListener checks it before invoking.
     */
    public final Function1<? super String, Unit> onResult;
    public final int extra;
    /**
     * When true, onViewCreated shows the recount and countdown views; the four-argument
     * constructor passes false.
     */
    public final boolean showCountdown;

    /**
     * Holds the RoomCommonRepository built in onCreate from the fragment's context.
     */
    public RoomCommonRepository loadingDialog;
    public RoomDialogSeftBinding binding;

    public SelfDialog(RoomInfoBean roomInfoBean, int mode, int extra, Function1<? super String, Unit> function1) {
        // Delegates with showCountdown set to false.
        this(roomInfoBean, mode, extra, false, function1);
    }

    public SelfDialog(RoomInfoBean roomInfoBean, int mode, int extra, boolean showCountdown, Function1<? super String, Unit> function1) {
        this.roomInfo = roomInfoBean;
        this.mode = mode;
        this.extra = extra;
        this.showCountdown = showCountdown;
        this.onResult = function1;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme must be set here, before the dialog is
        // created.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this.loadingDialog = new RoomCommonRepository(requireContext);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RoomDialogSeftBinding rDialogSeftBinding = (RoomDialogSeftBinding) ViewBindingInflater.inflateBinding(layoutInflater, "inflater",
                layoutInflater, R.layout.room_dialog_seft, viewGroup, "inflate(inflater, R.layo…g_seft, container, false)");
        // Stored because onViewCreated reads it later through repeated null checks.
        this.binding = rDialogSeftBinding;
        return rDialogSeftBinding.getRoot();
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
        TextView tvMic;
        String micText;
        if (mode == 2) {
            RoomDialogSeftBinding binding = this.binding;
            // binding is set in onCreateView. When it is null, this throws
            // UninitializedPropertyAccessException and the throw null is never reached; the same
            // check repeats before each later use.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tvMic = binding.tvMic;
            micText = "闭麦";
        } else {
            RoomDialogSeftBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tvMic = binding.tvMic;
            micText = "开麦";
        }
        tvMic.setText(micText);
        // Makes four views visible: the recount text and view, and the countdown text and view.
        if (showCountdown) {
            RoomDialogSeftBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvRecount = binding.tvRecount;
            Intrinsics.checkNotNullExpressionValue(tvRecount, "binding.tvRecount");
            ViewUtils.setVisible(tvRecount, true);
            RoomDialogSeftBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vRecount = binding1.vRecount;
            Intrinsics.checkNotNullExpressionValue(vRecount, "binding.vRecount");
            ViewUtils.setVisible(vRecount, true);
            RoomDialogSeftBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvCountDown = binding2.tvCountDown;
            Intrinsics.checkNotNullExpressionValue(tvCountDown, "binding.tvCountDown");
            ViewUtils.setVisible(tvCountDown, true);
            RoomDialogSeftBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vCountDown = binding3.vCountDown;
            Intrinsics.checkNotNullExpressionValue(vCountDown, "binding.vCountDown");
            ViewUtils.setVisible(vCountDown, true);
        }
        // This block runs after the countdown block, so model type 2 wins. With showCountdown true
        // and model type 2, vRecount is the only one of the four views left visible.
        if (roomInfo.getModel_type() == 2) {
            RoomDialogSeftBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvCountDown = binding.tvCountDown;
            Intrinsics.checkNotNullExpressionValue(tvCountDown, "binding.tvCountDown");
            ViewUtils.setVisible(tvCountDown, false);
            RoomDialogSeftBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vCountDown = binding1.vCountDown;
            Intrinsics.checkNotNullExpressionValue(vCountDown, "binding.vCountDown");
            ViewUtils.setVisible(vCountDown, false);
            RoomDialogSeftBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvRecount = binding2.tvRecount;
            Intrinsics.checkNotNullExpressionValue(tvRecount, "binding.tvRecount");
            ViewUtils.setVisible(tvRecount, false);
        }
        RoomDialogSeftBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Listeners are attached whatever visibility was set above, so the views hidden earlier
        // still carry theirs.
        binding.tvMic.setOnClickListener(new FragmentClickListener(this, 3));
        RoomDialogSeftBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.tvLeaveSeat.setOnClickListener(new FragmentActionClickListener(this, 4));
        RoomDialogSeftBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.tvCancel.setOnClickListener(new DialogActionClickListener(this, 4));
        RoomDialogSeftBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.tvCountDown.setOnClickListener(new ActionButtonListener(this, 2));
        RoomDialogSeftBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.tvRecount.setOnClickListener(new DialogButtonClickListener(this, 3));
    }
}
