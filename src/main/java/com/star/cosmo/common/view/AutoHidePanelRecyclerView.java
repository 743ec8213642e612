/*
 * A RecyclerView with a vertical list layout that calls resetState on an attached
 * PanelSwitchHelper whenever it is touched. Normal touch handling then runs as usual. The helper
 * is optional and is supplied after construction through setPanelSwitchHelper.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;

//recyclerView,点击后面板降下去。
public class AutoHidePanelRecyclerView extends RecyclerView {
    /**
     * Null until setPanelSwitchHelper is called; while it is null, onTouchEvent skips the reset.
     */
    PanelSwitchHelper panelSwitchHelper;

    public AutoHidePanelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoHidePanelRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only cancel events skip the reset; every other action, including each move event of a
        // scroll, calls resetState again.
        if (e != null && e.getAction() != MotionEvent.ACTION_CANCEL) {
            if (panelSwitchHelper != null) {
                panelSwitchHelper.resetState();
            }
        }
        // The event is always passed on, so scrolling and item clicks behave as in a plain
        // RecyclerView.
        return super.onTouchEvent(e);
    }


    public AutoHidePanelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each instance installs a new LinearLayoutManager here, after the superclass constructor
        // has run, so this replaces any manager chosen there.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
    }

    public void setPanelSwitchHelper(PanelSwitchHelper helper) {
        panelSwitchHelper = helper;
    }
}
