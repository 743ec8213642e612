/*
 * RecyclerView for nesting inside another scrolling container that decides, per gesture, whether
 * its parent may intercept touches. It claims the gesture on down, lets the parent take over on a
 * move only when the list can no longer scroll along the dominant axis, and gives up the claim
 * when the finger lifts or the gesture is cancelled.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public class SubRecyclerView extends RecyclerView {
    public int lastDownX;
    public int lastDownY;
    public SubRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public final boolean dispatchTouchEvent(MotionEvent e) {
        // getAction() is not masked, so secondary-pointer actions match no case and go straight to
        // super.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录手指按下时的位置
                lastDownX = (int) e.getX();
                lastDownY = (int) e.getY();
                //通知其父控件，现在进行的是本控件的操作，不允许拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int currentMoveX = (int) e.getX();//当前手指移动到的x位置
                int currentMoveY = (int) e.getY();//当前手指移动到的y位置
                int dx = currentMoveX - lastDownX;//计算XY轴移动的距离
                int dy = currentMoveY - lastDownY;
                // Displacement is measured from the down point, not the previous move; e.g. dx 30,
                // dy 5 counts as horizontal, and canScrollHorizontally(-30) asks whether content
                // remains toward the start.
                if (Math.abs(dx) > Math.abs(dy)) {//左右滑动
                    //只允许本控件移动（通知父控件不要拦截该事件）
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(-dx));
                } else {//上下滑动
                    //同理
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(-dy));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //离开屏幕，父控件又能拦截事件了
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(e);
    }
}
