/*
 * Animator listener that switches the selected state of up to four FlowTextView instances. When
 * the animation starts it selects the start name and message views, and when it ends it deselects
 * the end name and message views, invalidating each one so it redraws. Any view may be null and is
 * then skipped. Cancel and repeat only check their argument.
 */
package com.star.cosmo.room.view;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

/**
 * 流文字选择监听器。
 *
 * @property endNameView 将要结束的名称视图。
 * @property endMsgView 将要结束的消息视图。
 * @property startNameView 将要开始的名称视图。
 * @property startMsgView 将要开始的信息视图。
 */
public final class FlowTextSelectListener implements Animator.AnimatorListener {
  /**
   * FlyingTextAnimator passes the same name and message views for both the end pair and the start
   * pair, so one pair is selected and later deselected.
   */
  public final FlowTextView endNameView;
  public final FlowTextView endMsgView;
  public final FlowTextView startNameView;
  public final FlowTextView startMsgView;

  /**
   * 流文字选择监听器。
   *
   * @param endNameView 将要结束的名称视图。
   * @param endMsgView 将要结束的消息视图。
   * @param startNameView 将要开始的名称视图。
   * @param startMsgView 将要开始的信息视图。
   */
  public FlowTextSelectListener(
    FlowTextView endNameView,
    FlowTextView endMsgView,
    FlowTextView startNameView,
    FlowTextView startMsgView
  ) {
    this.endNameView = endNameView;
    this.endMsgView = endMsgView;
    this.startNameView = startNameView;
    this.startMsgView = startMsgView;
  }


  @Override
  public final void onAnimationCancel(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
    // The field is copied to a local before the null check; a null view is skipped rather than
    // failing.
    FlowTextView endNameView = this.endNameView;
    if (endNameView != null) {
      endNameView.setSelected(false);
      endNameView.invalidate();
    }
    FlowTextView endMsgView = this.endMsgView;
    if (endMsgView != null) {
      endMsgView.setSelected(false);
      endMsgView.invalidate();
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
    // invalidate follows setSelected so the view is redrawn with its new selected state.
    FlowTextView startNameView = this.startNameView;
    if (startNameView != null) {
      startNameView.setSelected(true);
      startNameView.invalidate();
    }
    FlowTextView startMsgView = this.startMsgView;
    if (startMsgView != null) {
      startMsgView.setSelected(true);
      startMsgView.invalidate();
    }
  }
}
