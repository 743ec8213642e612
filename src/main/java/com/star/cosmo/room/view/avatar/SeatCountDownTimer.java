/*
 * CountDownTimer with a one-second interval. It writes the remaining whole seconds into an
 * AvatarLiveCenterView's countdown label, and clears and hides the label when it finishes.
 */
package com.star.cosmo.room.view.avatar;

import android.os.CountDownTimer;

import views.ViewUtils;

/**
 * 座位倒计时计时器。
 *
 * @property view 视图。
 */
public final class SeatCountDownTimer extends CountDownTimer {
  public final AvatarLiveCenterView view;

  public SeatCountDownTimer(long millisInFuture, AvatarLiveCenterView view) {
    super(millisInFuture, 1000);
    this.view = view;
  }

  @Override
  public final void onTick(long sec) {
      // The argument is in milliseconds and is truncated to whole seconds, so 4999 shows "4 s".
      long time = sec / 1000;
      AvatarLiveCenterView view = this.view;
      view.getTvCountDown().setText(time + " s");
    }

  @Override
  public final void onFinish() {
    AvatarLiveCenterView view = this.view;
    view.getTvCountDown().setText("");
    ViewUtils.setVisible(view.getTvCountDown(), false);
  }
}
