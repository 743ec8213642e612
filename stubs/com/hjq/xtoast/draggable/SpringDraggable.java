// Stand-in for com.hjq.xtoast.draggable.SpringDraggable (XToast library, not served): the window
// follows the finger and, on release, springs to the nearer side edge of the screen.
package com.hjq.xtoast.draggable;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

public class SpringDraggable extends BaseDraggable {
    private float mViewDownX;
    private float mViewDownY;
    private boolean mMoving;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mViewDownX = event.getX();
                mViewDownY = event.getY();
                mMoving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() - mViewDownX;
                float y = event.getRawY() - mViewDownY;
                if (!mMoving && (Math.abs(event.getX() - mViewDownX) > 10 || Math.abs(event.getY() - mViewDownY) > 10)) {
                    mMoving = true;
                }
                if (mMoving) {
                    updateLocation(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mMoving) {
                    int screenWidth = v.getResources().getDisplayMetrics().widthPixels;
                    float startX = event.getRawX() - mViewDownX;
                    float endY = event.getRawY() - mViewDownY;
                    float endX = event.getRawX() < screenWidth / 2f ? 0f : screenWidth - v.getWidth();
                    ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
                    animator.addUpdateListener(a -> updateLocation((float) a.getAnimatedValue(), endY));
                    animator.setDuration(200);
                    animator.start();
                }
                return mMoving;
            default:
                break;
        }
        return mMoving;
    }
}
