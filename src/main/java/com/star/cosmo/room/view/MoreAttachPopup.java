package com.star.cosmo.room.view;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

import top.symimi.mycy.R;

/**
 * "More" menu attached to the personal card's more icon: report ("0") and kick out of the room
 * ("1"), reported to the listener set with setCallback.
 */
public class MoreAttachPopup extends AttachPopupView {

    /** Receives the picked entry: "0" report, "1" kick. */
    public interface OnSelectListener {
        void onSelect(String str);
    }

    private OnSelectListener callback;

    public MoreAttachPopup(Context context) {
        super(context);
    }

    public void setCallback(OnSelectListener callback) {
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.room_popup_more_attach;
    }

    @Override
    protected void onCreate() {
        int[] ids = {R.id.more_select_report, R.id.more_select_kick};
        for (int i = 0; i < ids.length; i++) {
            final String code = String.valueOf(i);
            findViewById(ids[i]).setOnClickListener(v -> {
                if (callback != null) callback.onSelect(code);
            });
        }
    }
}
