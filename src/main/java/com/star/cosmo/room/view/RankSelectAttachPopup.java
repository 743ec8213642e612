package com.star.cosmo.room.view;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

import top.symimi.mycy.R;

/**
 * Period picker attached below a rank page's select view: today, this week, this month, yesterday
 * and last week, reported to the callback as codes 2 to 6.
 */
public class RankSelectAttachPopup extends AttachPopupView {

    /** Receives the code of the picked period. */
    public interface OnSelectListener {
        void onClick(int code);
    }

    private OnSelectListener callback;

    public RankSelectAttachPopup(Context context) {
        super(context);
    }

    public void setCallback(OnSelectListener callback) {
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.room_popup_rank_select;
    }

    @Override
    protected void onCreate() {
        int[] ids = {R.id.rank_select_today, R.id.rank_select_week, R.id.rank_select_month,
                R.id.rank_select_yesterday, R.id.rank_select_last_week};
        for (int i = 0; i < ids.length; i++) {
            final int code = i + 2;
            findViewById(ids[i]).setOnClickListener(v -> {
                if (callback != null) callback.onClick(code);
            });
        }
    }
}
