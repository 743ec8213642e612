/*
 * A wrapper layout for a single scrolling child nested in a ViewPager2, deciding during
 * interception whether ancestors may take the touch. onInterceptTouchEvent finds the nearest
 * ViewPager2 ancestor and acts only if the child can scroll either way along that pager's
 * orientation. On down it records the start point and blocks interception. On move, once the
 * weighted drag passes the touch slop, it blocks or releases ancestors depending on the gesture's
 * axis and the child's scroll room. It returns the FrameLayout result, so it works only through
 * these requests to the parent.
 */
package com.star.cosmo.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerDispatch extends FrameLayout {
    public final int touchSlop;
    public float touchDownX;
    public float touchDownY;

    public final boolean canScrollInDirection(float delta, int orientation) {
        // The direction has the opposite sign of delta: a drag of +30 asks whether the child can
        // scroll toward its start (-1), and a delta of 0 gives direction 0.
        int direction = -((int) Math.signum(delta));
        boolean canScroll = false;
        // Orientation 0 is ViewPager2's horizontal constant and 1 its vertical one; any other
        // value throws IllegalArgumentException.
        if (orientation != 0) {
            if (orientation != 1) {
                throw new IllegalArgumentException();
            }

            View child = this.getChild();
            // With no child the result stays false.
            if (child != null) {
                canScroll = child.canScrollVertically(direction);
            }
        } else {
            View child = this.getChild();
            if (child != null) {
                canScroll = child.canScrollHorizontally(direction);
            }
        }

        return canScroll;
    }

    private final View getChild() {
        // Only the first child is ever checked; any further children are ignored.
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    private final ViewPager2 getParentViewPager() {
        View view;
        search: {
            // Walks up through ancestors that are Views and stops at the first ViewPager2; at the
            // root the parent is not a View, so the loop ends.
            for (ViewParent parent = this.getParent(); parent instanceof View; parent = view.getParent()) {
                view = (View) parent;
                if (view instanceof ViewPager2) {
                    break search;
                }
            }

            // Reached only when no ViewPager2 ancestor exists.
            view = null;
        }

        ViewPager2 pager;
        if (view instanceof ViewPager2) {
            pager = (ViewPager2) view;
        } else {
            pager = null;
        }

        return pager;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            final int orientation = parentViewPager.getOrientation();
            // Probing -1 and +1 tests whether the child can scroll at all along the pager axis. If
            // it cannot, no request is made and the pager handles the gesture as usual.
            if (this.canScrollInDirection(-1.0F, orientation) || this.canScrollInDirection(1.0F, orientation)) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    this.touchDownX = e.getX();
                    this.touchDownY = e.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = e.getX() - this.touchDownX;
                    float dy = e.getY() - this.touchDownY;
                    boolean isHorizontal = orientation == 0;
                    // movement along the pager's axis counts half
                    float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5F : 1.0F);
                    float scaledDy = Math.abs(dy) * (isHorizontal ? 1.0F : 0.5F);
                    float slop = (float) this.touchSlop;
                    // Example with a horizontal pager and slop 8: dx 12 and dy 10 give scaledDx 6
                    // and scaledDy 10. dy passes the slop and is larger, so the gesture counts as
                    // perpendicular and ancestors are released.
                    if (scaledDx > slop || scaledDy > slop) {
                        // perpendicular gesture, or the child cannot scroll that way: let parents intercept
                        if (isHorizontal == (scaledDy > scaledDx)
                                || !this.canScrollInDirection(isHorizontal ? dx : dy, orientation)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // A drag along the pager axis that the child can follow keeps the
                            // pager from intercepting.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(e);
    }

    public ViewPagerDispatch(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Read once at construction, in pixels for this display.
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }
}
