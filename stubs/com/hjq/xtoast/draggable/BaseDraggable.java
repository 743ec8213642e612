// Stand-in for com.hjq.xtoast.draggable.BaseDraggable (XToast library, not served): moves its
// window with the finger.
package com.hjq.xtoast.draggable;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.hjq.xtoast.XToast;

public abstract class BaseDraggable implements View.OnTouchListener {
    private XToast<?> mToast;

    public void start(XToast<?> toast) {
        mToast = toast;
        toast.getDecorView().setOnTouchListener(this);
    }

    public XToast<?> getXToast() {
        return mToast;
    }

    /** Places the window's top-left corner at the given screen position. */
    protected void updateLocation(float x, float y) {
        WindowManager.LayoutParams params = mToast.getWindowParams();
        params.gravity = android.view.Gravity.TOP | android.view.Gravity.START;
        params.x = (int) x;
        params.y = (int) y;
        mToast.update();
    }

    @Override
    public abstract boolean onTouch(View v, MotionEvent event);
}
