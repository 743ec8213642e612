/*
 * Bottom sheet listing reasons for removing one user from a room. onCreateView inflates the layout
 * into binding and onViewCreated gives each row its click handler; showReasonDialog then opens a
 * KickoutTimeDialog with the room, the user id and the chosen reason text, and closes this sheet.
 * The int that KickoutTimeDialog reports through onKickout is passed on to this sheet's listener,
 * so the caller that opened the sheet learns the outcome only if it set listener.
 */
package app.room.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.databinding.SixTextBase;
import app.dialog.ActionClickHandler;
import app.dialog.KickoutAttackReasonClickHandler;
import app.dialog.KickoutIllegalReasonClickHandler;
import app.dialog.KickoutOtherReasonClickHandler;
import app.dialog.KickoutCancelClickHandler;
import app.dialog.KickoutHarassmentReasonClickHandler;

import top.symimi.mycy.R;

import app.profile.ViewBindingInflater;

public final class KickoutReasonDialog extends BottomSheetDialogFragment {
    public static final int defaultStyle;
    public SixTextBase binding;
    /**
     * Set by whoever shows the sheet; read only when KickoutTimeDialog calls back, and a null
     * value drops the result without error.
     */
    public OnReasonSelectedListener listener;
    public final RoomInfoBean roomInfo;
    /**
     * Passed unchanged, with roomInfo, to the KickoutTimeDialog opened for the chosen reason.
     */
    public final int userId;

    static {
        defaultStyle = 0;
    }

    /**
     * 构造 KickoutReasonDialog 实例。
     * @param roomInfoBean 代码: 构造方法参数
     * @param userId 代码: 构造方法参数
     */
    public KickoutReasonDialog(RoomInfoBean roomInfoBean, int userId) {
        super();
        // A null room throws here with mRoomInfoBean as the reported name; userId is a primitive
        // int and is not range-checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomInfoBean, "mRoomInfoBean");
        this.roomInfo = roomInfoBean;
        this.userId = userId;
    }

    /**
     * 创建 Dialog 时执行初始化逻辑。
     * @param savedInstanceState 代码: 恢复状态 Bundle
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied in onCreate because setStyle has no effect once the dialog has been
        // built.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    /**
     * 创建 Dialog View。
     * @param inflater 代码: LayoutInflater
     * @param container 代码: 父容器
     * @param savedInstanceState 代码: 恢复状态 Bundle
     * @return 代码: Dialog 根 View
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SixTextBase binding = (SixTextBase) ViewBindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.room_dialog_kickout_reason, container,
                "inflate(inflater, R.layo\u2026reason, container, false)");
        // onViewCreated reads every row through this field, so it must be set before the root is
        // returned.
        this.binding = binding;
        return binding.getRoot();
    }

    /**
     * 处理 Dialog 关闭事件。
     * @param dialog 代码: 当前 Dialog
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    /**
     * Fragment/View 创建完成后的初始化逻辑。
     * @param view 代码: 当前 View
     * @param savedInstanceState 代码: 恢复状态 Bundle
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SixTextBase binding = this.binding;
        if (binding != null) {
            // The five reason rows each get their own handler class and type code, which call
            // showReasonDialog with the row's text; the cancel row (textTwo, tv_cancel) closes it.
            binding.textSix.setOnClickListener(new ActionClickHandler(this, 3));
            SixTextBase binding2 = this.binding;
            if (binding2 != null) {
                binding2.textOne.setOnClickListener(new KickoutAttackReasonClickHandler(this, 2));
                SixTextBase binding3 = this.binding;
                if (binding3 != null) {
                    binding3.textThree.setOnClickListener(new KickoutIllegalReasonClickHandler(this, 2));
                    SixTextBase binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.textFour.setOnClickListener(new KickoutHarassmentReasonClickHandler(this, 5));
                        SixTextBase binding5 = this.binding;
                        if (binding5 != null) {
                            binding5.textFive.setOnClickListener(new KickoutOtherReasonClickHandler(this, 3));
                            SixTextBase binding6 = this.binding;
                            if (binding6 != null) {
                                binding6.textTwo.setOnClickListener(new KickoutCancelClickHandler(this, 3));
                            } else {
                                // Every else branch throws UninitializedPropertyAccessException
                                // for binding, which can only happen if onCreateView did not
                                // assign it.
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * 弹出 KickoutTimeDialog 并关闭当前对话框。
     * @param str 踢出原因
     */
    public final void showReasonDialog(String str) {
        KickoutTimeDialog kickoutTimeDialog = new KickoutTimeDialog(roomInfo, userId, str);
        // The anonymous listener reads KickoutReasonDialog.this.listener when onKickout fires, not
        // when it is created, so a listener assigned after this point still gets the value.
        kickoutTimeDialog.listener = new KickoutTimeDialog.OnKickoutListener() {
            @Override
            public final void onKickout(int i) {
                OnReasonSelectedListener reasonSelectedListener = KickoutReasonDialog.this.listener;
                if (reasonSelectedListener != null) {
                    reasonSelectedListener.onReasonSelected(i);
                }
            }
        };
        // Shown on the parent fragment manager, not this fragment's child manager, so the time
        // dialog is not removed along with this sheet.
        kickoutTimeDialog.show(getParentFragmentManager(), kickoutTimeDialog.getTag());
        // dismiss comes after show, so getParentFragmentManager is called while this fragment is
        // still attached.
        dismiss();
    }

    /**
     * Receives the int that KickoutTimeDialog passes to onKickout, unchanged.
     */
    public interface OnReasonSelectedListener {
        /**
         * 踢出操作完成后的回调。
         * @param i 代码: onReasonSelected 参数 type
         */
        void onReasonSelected(int i);
    }
}
