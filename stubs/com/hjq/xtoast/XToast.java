// Stand-in for com.hjq.xtoast.XToast (the XToast floating-window library, not served): a window
// added to an Activity's WindowManager, with the builder calls the app uses.
package com.hjq.xtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.xtoast.draggable.BaseDraggable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final List<XToast<?>> sWindowInstanceSet = new ArrayList<>();

    private final Context mContext;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mWindowParams;
    private final FrameLayout mDecorView;
    private boolean mShowing;
    private BaseDraggable mDraggable;

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    /**
     * Nothing ties the window to the Activity's lifecycle here, so a window that is showing stays
     * until cancel() or cancelAll(); the library removes its windows when the Activity is
     * destroyed.
     */
    public XToast(Activity activity) {
        mContext = activity;
        mWindowManager = activity.getWindowManager();
        mDecorView = new FrameLayout(activity);
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.format = PixelFormat.TRANSLUCENT;
        mWindowParams.gravity = Gravity.CENTER;
        mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        mWindowParams.packageName = activity.getPackageName();
        synchronized (XToast.class) {
            sWindowInstanceSet.add(this);
        }
    }

    /** Cancels and forgets every window still registered. */
    public static synchronized void cancelAll() {
        Iterator<XToast<?>> iterator = sWindowInstanceSet.iterator();
        while (iterator.hasNext()) {
            XToast<?> toast = iterator.next();
            if (toast == null) {
                continue;
            }
            iterator.remove();
            toast.cancel();
        }
    }

    public X setContentView(View view) {
        mDecorView.removeAllViews();
        mDecorView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        postUpdate();
        return (X) this;
    }

    public X setAnimStyle(int id) {
        mWindowParams.windowAnimations = id;
        postUpdate();
        return (X) this;
    }

    public X setGravity(int gravity) {
        mWindowParams.gravity = gravity;
        postUpdate();
        return (X) this;
    }

    public X setYOffset(int py) {
        mWindowParams.y = py;
        postUpdate();
        return (X) this;
    }

    /** Makes the window draggable; touches then reach it. */
    public X setDraggable(BaseDraggable draggable) {
        mWindowParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        mDraggable = draggable;
        if (mShowing) {
            update();
            draggable.start(this);
        }
        return (X) this;
    }

    /** Click on the child view with the given id; the window becomes touchable. */
    public X setOnClickListener(int id, OnClickListener<? extends View> listener) {
        View view = mDecorView.findViewById(id);
        mWindowParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        postUpdate();
        view.setClickable(true);
        OnClickListener<View> clickListener = (OnClickListener<View>) listener;
        view.setOnClickListener(v -> clickListener.onClick(XToast.this, v));
        return (X) this;
    }

    public X show() {
        if (mShowing) {
            update();
            return (X) this;
        }
        mWindowManager.addView(mDecorView, mWindowParams);
        mShowing = true;
        if (mDraggable != null) {
            mDraggable.start(this);
        }
        return (X) this;
    }

    public void cancel() {
        if (!mShowing) {
            return;
        }
        mWindowManager.removeViewImmediate(mDecorView);
        mShowing = false;
    }

    public void update() {
        if (mShowing) {
            mWindowManager.updateViewLayout(mDecorView, mWindowParams);
        }
    }

    public void postUpdate() {
        HANDLER.post(this::update);
    }

    public boolean isShowing() {
        return mShowing;
    }

    public Context getContext() {
        return mContext;
    }

    public View getDecorView() {
        return mDecorView;
    }

    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return mWindowParams;
    }

    public <V extends View> V findViewById(int id) {
        return mDecorView.findViewById(id);
    }
}
