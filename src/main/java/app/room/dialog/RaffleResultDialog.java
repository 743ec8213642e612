/*
 * Dialog showing the prizes of a raffle result in a grid with their total diamond value.
 * onCreateView strips the title, makes the window background transparent and inflates the layout
 * into binding; onViewCreated fills the list, sets click listeners and posts hideRunnable to close
 * the dialog after three seconds. The dialog also closes on a touch outside or a tap on the
 * background image, and onDestroy removes any still-pending hideRunnable.
 */
package app.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.RecyclerTitleBaseBinding;

import com.star.cosmo.common.view.GridSpacingDecoration;
import com.star.cosmo.room.bean.RaffleBean;

import java.util.ArrayList;
import java.util.Collection;

import top.symimi.mycy.R;

import app.room.ui.BoxObtainAdapter;
import com.blankj.utilcode.util.SizeUtils;
import cos.GifFilterCallback;

public final class RaffleResultDialog extends DialogFragment {
    public static final int defaultStyle;
    public RecyclerTitleBaseBinding binding;
    public final RaffleBean raffleBean;

    /**
     * One method reference made in the constructor and reused, because removeCallbacks matches by
     * identity and would not remove a newly created reference.
     */
    public final Runnable hideRunnable;

    static {
        defaultStyle = 0;
    }

    /**
     * 构造 RaffleResultDialog 实例。
     * @param raffleBean 代码: constructor 参数 refBean
     */
    public RaffleResultDialog(RaffleBean raffleBean) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raffleBean, "refBean");
        this.raffleBean = raffleBean;
        this.hideRunnable = this::dismiss;
    }

    /**
     * 创建 Dialog View。
     * @param layoutInflater 代码: LayoutInflater
     * @param viewGroup 代码: 父容器
     * @param bundle 代码: 恢复状态 Bundle
     * @return 代码: Dialog 根 View
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it is requested here, before the view is
            // placed into the dialog, since window features must be set before content.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // Color 0 is fully transparent ARGB, so only the layout's own drawing shows.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
        // attachToParent is false because the DialogFragment adds the returned root itself; the
        // cast requires this layout to produce a RecyclerTitleBaseBinding.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.room_dialog_box_obtain, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026obtain, container, false)");
        this.binding = (RecyclerTitleBaseBinding) binding;
        return binding.getRoot();
    }

    /**
     * 销毁 Dialog 前执行清理。
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        RecyclerTitleBaseBinding binding = this.binding;
        if (binding != null) {
            // Removes the delayed dismiss so it cannot run after destruction; if onCreateView
            // never assigned binding this throws instead.
            binding.rvList.removeCallbacks(this.hideRunnable);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Fragment/View 创建完成后的初始化逻辑。
     * @param view 代码: 当前 View
     * @param bundle 代码: 恢复状态 Bundle
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touches outside the window cancel the dialog.
            dialog.setCanceledOnTouchOutside(true);
        }
        RaffleBean raffleBean = this.raffleBean;
        // Copies the gift list; toMutableList returns an ArrayList, which the cast relies on.
        ArrayList resultList = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) raffleBean.getGift_list());
        RecyclerTitleBaseBinding binding = this.binding;
        if (binding != null) {
            // Spacing gets 3, two 19 dp values converted to pixels with dp2px, and 0 as the last
            // argument.
            GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(3, SizeUtils.dp2px(19.0f), SizeUtils.dp2px(19.0f), 0);
            binding.rvList.addItemDecoration(gridSpacingDecoration);
            RecyclerTitleBaseBinding binding2 = this.binding;
            if (binding2 != null) {
                BoxObtainAdapter boxObtainAdapter = new BoxObtainAdapter(resultList);
                binding2.rvList.setAdapter(boxObtainAdapter);
                RecyclerTitleBaseBinding binding3 = this.binding;
                if (binding3 != null) {
                    // Auto-dismiss 3000 ms after the view is set up unless onDestroy removes it
                    // first.
                    binding3.rvList.postDelayed(this.hideRunnable, 3000L);
                    RecyclerTitleBaseBinding binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.rvList.setOnClickListener(new MultiActionClickListener(this, 0));
                        RecyclerTitleBaseBinding binding5 = this.binding;
                        if (binding5 != null) {
                            // Code 0 of MultiActionClickListener2 dismisses this dialog, so a tap
                            // on the background closes it; the list uses the separate
                            // MultiActionClickListener with code 0.
                            binding5.ivBg.setOnClickListener(new MultiActionClickListener2(this, 0));
                            RecyclerTitleBaseBinding binding6 = this.binding;
                            if (binding6 != null) {
                                // GifFilterCallback.concat receives "总价值:", the bean's diamond
                                // value and "钻石" for the total line.
                                binding6.tvTotalValue.setText(GifFilterCallback.concat("总价值:", raffleBean.getDiamond(), "钻石"));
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
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * create checks raffleBean for null, reported as refBean, and returns a new dialog; it adds
     * nothing else to the constructor.
     */
    public static final class Factory {
        /**
         * 创建 RaffleResultDialog 实例。
         * @param raffleBean 代码: create 参数 refBean
         * @return 代码: 方法返回值
         */
        public static RaffleResultDialog create(RaffleBean raffleBean) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raffleBean, "refBean");
            return new RaffleResultDialog(raffleBean);
        }
    }
}
