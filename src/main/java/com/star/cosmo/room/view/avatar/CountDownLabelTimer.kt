/*
 * Drives AvatarPaipaiView's countdown label, rewriting it each second with the whole seconds left,
 * then clearing and hiding it when time runs out.
 */
package com.star.cosmo.room.view.avatar

import android.os.CountDownTimer
import views.setVisible

class CountDownLabelTimer(totalTime: Long, private val view: AvatarPaipaiView) :
    CountDownTimer(totalTime, 1000) {
    override fun onFinish() {
        view.tvCountDown.text = ""
        view.tvCountDown.setVisible(false)
    }

    override fun onTick(millisUntilFinished: Long) {
        view.tvCountDown.text = "${millisUntilFinished/1000} s"
    }
}
