/*
 * A RecyclerView that decides during each touch gesture whether its parent may intercept it. On
 * down it records the start point and blocks parent interception. On each move it measures the
 * drag from that point along the larger axis and keeps blocking only while it can still scroll
 * that way. Up and cancel release the parent, and every event then goes on to the normal
 * RecyclerView dispatch.
 */
package com.star.cosmo.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description 用来解决滑动冲突的 RecyclerView
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    public int touchStartX, touchStartY;
    
    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = (int) ev.getX();
                touchStartY = (int) ev.getY();
                // getParent() must be non-null, which holds while the view is attached.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) ev.getX() - touchStartX;
                int dy = (int) ev.getY() - touchStartY;
                // A tie between the two axes counts as vertical.
                if (Math.abs(dx) > Math.abs(dy)) {
                    // The argument is start minus current, so a leftward drag from 300 to 200 asks
                    // canScrollHorizontally(100), a positive direction.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(touchStartX - ((int) ev.getX())));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(touchStartY - ((int) ev.getY())));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
