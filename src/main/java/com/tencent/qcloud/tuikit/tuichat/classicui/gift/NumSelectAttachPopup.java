/*
 * Bubble popup attached to an anchor view that offers preset gift counts. onCreate makes the popup
 * itself the click listener of every option row and makes the bubble background transparent;
 * onClick maps the tapped row to a fixed count string and passes it to the Callback given through
 * setCallback. The row R.id.ll sends an empty string instead of a number.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class NumSelectAttachPopup extends BubbleAttachPopupView implements View.OnClickListener {

    public interface Callback {
        void onClick(String num);
    }

    /**
     * Must be set before any row is tapped, because onClick calls it without a null check.
     */
    private Callback mCallback;

    public NumSelectAttachPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.num_select_popup;
    }

    /**
     * Ids with no matching branch are ignored; for example, tapping ll520 sends "520".
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll) {
            // The empty string sets this row apart from the numeric presets.
            mCallback.onClick("");
        } else if (v.getId() == R.id.ll1) {
            mCallback.onClick("1");
        } else if (v.getId() == R.id.ll3) {
            mCallback.onClick("3");
        } else if (v.getId() == R.id.ll6) {
            mCallback.onClick("6");
        } else if (v.getId() == R.id.ll10) {
            mCallback.onClick("10");
        } else if (v.getId() == R.id.ll66) {
            mCallback.onClick("66");
        } else if (v.getId() == R.id.ll99) {
            mCallback.onClick("99");
        } else if (v.getId() == R.id.ll188) {
            mCallback.onClick("188");
        } else if (v.getId() == R.id.ll520) {
            mCallback.onClick("520");
        } else if (v.getId() == R.id.ll999) {
            mCallback.onClick("999");
        } else if (v.getId() == R.id.ll1314) {
            mCallback.onClick("1314");
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A transparent bubble colour leaves the layout's own background as the visible one.
        setBubbleBgColor(getContext().getResources().getColor(R.color.transparent));
        // Each row id must exist in num_select_popup, since findViewById's result is used without
        // a null check.
        findViewById(R.id.ll).setOnClickListener(this);
        findViewById(R.id.ll1).setOnClickListener(this);
        findViewById(R.id.ll3).setOnClickListener(this);
        findViewById(R.id.ll6).setOnClickListener(this);
        findViewById(R.id.ll10).setOnClickListener(this);
        findViewById(R.id.ll66).setOnClickListener(this);
        findViewById(R.id.ll99).setOnClickListener(this);
        findViewById(R.id.ll188).setOnClickListener(this);
        findViewById(R.id.ll520).setOnClickListener(this);
        findViewById(R.id.ll999).setOnClickListener(this);
        findViewById(R.id.ll1314).setOnClickListener(this);
    }


    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }
}
