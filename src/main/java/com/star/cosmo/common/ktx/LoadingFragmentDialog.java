/*
 * A DialogFragment that shows a centered 100×100 dp LoadingView with a message. The message lives
 * in msg, which setMsg must fill before the view is created, because getMsg throws while it is
 * null. msg is saved to and restored from the instance state bundle across recreation. show() and
 * dismiss() guard against fragment-manager states that would throw, and onResume and dismiss
 * switch the window background between transparent and none.
 */
package com.star.cosmo.common.ktx;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class LoadingFragmentDialog extends DialogFragment {

    private final FragmentActivity fragmentActivity;

    public String msg;

    public LoadingFragmentDialog(FragmentActivity fragmentActivity) {
        super();
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.fragmentActivity = fragmentActivity;
    }

    /**
     * The framework recreates fragments through this constructor, which leaves fragmentActivity
     * null. show() therefore needs an instance built with the other constructor.
     */
    public LoadingFragmentDialog() {
        super();
        this.fragmentActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A message set before recreation is kept; only an unset one is read back from the saved
        // bundle.
        if (savedInstanceState != null && msg == null) {
            msg = savedInstanceState.getString("msg");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("msg", msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // LoadingView inflates its own layout, and that layout holds the tv_message view looked up
        // in onViewCreated.
        final LoadingView loadingView = new LoadingView(requireActivity());
        loadingView.setBackgroundResource(R.drawable.cosmo_util_shape_dialog_loading);

        FrameLayout container2 = new FrameLayout(requireActivity());
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(SizeUtils.dp2px(100.0F), SizeUtils.dp2px(100.0F));
        layoutParams.gravity = Gravity.CENTER;
        container2.addView(loadingView, layoutParams);
        return container2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // getMsg throws UninitializedPropertyAccessException here if setMsg was never called and
        // nothing was restored.
        TextView messageTextView = view.findViewById(R.id.tv_message);
        messageTextView.setText(getMsg());
    }

    public void dismiss() {
        // With no fragment manager (the dialog was never added) this returns without dismissing.
        // Exceptions from super.dismiss are printed and swallowed.
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        try {
            super.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(null);
            }
        }
    }

    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the LoadingView's own drawable background
                // shows.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
    }

    public final String getMsg() {
        if (msg == null) {
            Intrinsics.throwUninitializedPropertyAccessException("msg");
            throw null;
        }

        return msg;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void show() {

        // Showing after the activity has saved its state or been destroyed would throw in the
        // fragment manager, so that case only logs a warning.
        if (!fragmentActivity.getSupportFragmentManager().isStateSaved() && !fragmentActivity.isDestroyed()) {
            try {
                show(fragmentActivity.getSupportFragmentManager(), "LoadingFragmentDialog");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.w("isStateSaved:true");
        }
    }
}
