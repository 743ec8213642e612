package com.star.cosmo.room.view.avatar;

import android.os.CountDownTimer;

import views.ViewUtils;

/**
 * Counts down a PK seat's remaining time on its countdown label, in seconds, and clears and
 * hides the label at the end.
 */
public final class PkSeatCountDownTimer extends CountDownTimer {
    public final AvatarPkView view;

    public PkSeatCountDownTimer(long millisInFuture, AvatarPkView view) {
        super(millisInFuture, 1000);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.getTvCountDown().setText(millisUntilFinished / 1000 + " s");
    }

    @Override
    public void onFinish() {
        view.getTvCountDown().setText("");
        ViewUtils.setVisible(view.getTvCountDown(), false);
    }
}
