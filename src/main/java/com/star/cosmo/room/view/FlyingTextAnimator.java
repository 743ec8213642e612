/*
 * Builds a three-stage horizontal fly-through animation for a view holding a name and a message
 * FlowTextView, and reports its start and end to a FlyingTextCallback. The constructor finds both
 * text views and chains an enter, a hold and an exit ObjectAnimator on translationX. It registers
 * itself on the whole set for the callbacks. It also attaches a FlowTextSelectListener to the hold
 * stage only, so the text views are selected while the view rests. Callers start animatorSet
 * themselves, and it is null when no view was given.
 */
package com.star.cosmo.room.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.room.view.FlyingTextAnimator.FlyingTextCallback;

import top.symimi.mycy.R;

/**
 * 飞行文字动画。
 *
 * @property viewRef 视图。
 * @property callback 回调。
 * @property animatorSet 动画集。
 */
public final class FlyingTextAnimator implements Animator.AnimatorListener {
  /**
   * Held weakly, so this object does not itself keep the view alive.
   */
  public final WeakReference<View> viewRef;
  public final FlyingTextCallback callback;
  public final AnimatorSet animatorSet;

  /**
   * 飞行文字动画。
   *
   * @param view 视图。
   * @param callback 回调。
   */
  public FlyingTextAnimator(View view, FlyingTextCallback callback) {
    this.callback = callback;
    this.viewRef = new WeakReference<View>(view);
    AnimatorSet animatorSet;
    View view2 = viewRef.get();
    // A null view leaves animatorSet null, so callers must check it before starting.
    if (view2 == null) {
      animatorSet = null;
    } else {
      FlowTextView mNameTv = (FlowTextView)
        view2.findViewById(R.id.tv_name);
      FlowTextView mMsgTv = (FlowTextView)
        view2.findViewById(R.id.tv_common_flutter_msg);
      int screenWidth = view2.getResources().getDisplayMetrics().widthPixels;

      // Enter stage: slides from one screen width to the right to minus the view's width,
      // decelerating over 1500 ms. For example, a screen of 1080 and a view of 400 go from 1080 to
      // -400. Widths are read once here, and an unmeasured view has width 0.
      ObjectAnimator animator1 = ObjectAnimator.ofFloat(view2,
        "translationX", screenWidth, -(float) view2.getWidth());
      animator1.setDuration(1500);
      animator1.setInterpolator(new android.view.animation.DecelerateInterpolator());

      // Hold stage: the start and end values are equal, so the view stays still for 5000 ms while
      // the text views are selected.
      ObjectAnimator animator2 = ObjectAnimator.ofFloat(
        view2, "translationX", -(float) view2.getWidth(), -(float) view2.getWidth());
      animator2.setDuration(5000);

      // Exit stage: in that example it moves from -400 to -1480 over 400 ms at constant speed,
      // taking the view fully off the left edge.
      ObjectAnimator animator3 = ObjectAnimator.ofFloat(view2,
        "translationX", -(float) view2.getWidth(), (float) -screenWidth - view2.getWidth());
      animator3.setDuration(400);
      animator3.setInterpolator(new LinearInterpolator());

      animatorSet = new AnimatorSet();
      animatorSet.playSequentially(animator1, animator2, animator3);
      animatorSet.addListener(this);

      FlowTextSelectListener listener = new FlowTextSelectListener(
        mNameTv, mMsgTv, mNameTv, mMsgTv
      );
      animator2.addListener(listener);
    }
    this.animatorSet = animatorSet;
  }

  /**
   * 飞行文字动画开始和结束时的回调。
   *
   */
  public interface FlyingTextCallback {
    /**
     * 开始。
     */
    void onStart();

    /**
     * 结束。
     */
    void onEnd();
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "p0");
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
    FlyingTextCallback listener = this.callback;
    if (listener != null) {
      listener.onEnd();
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "p0");
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
    FlyingTextCallback listener = this.callback;
    if (listener != null) {
      listener.onStart();
    }
  }
}
