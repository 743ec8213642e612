/*
 * When run, sets the activity's autoScrollEnabled flag to false, whatever its earlier value.
 */
package com.star.cosmo.message.ui.global

class ResetFlagRunnable(private val activity: GlobalMessageActivity) : Runnable {
    override fun run() {
        activity.autoScrollEnabled = false
    }
}
