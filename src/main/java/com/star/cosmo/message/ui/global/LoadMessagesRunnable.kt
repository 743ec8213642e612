/*
 * When run, hands the activity's view model to the launch helper and invokes a
 * FetchTopMsgCoroutine built for that view model inside the launched block.
 */
package com.star.cosmo.message.ui.global

import app.util.launch
import app.message.interaction.FetchTopMsgCoroutine

class LoadMessagesRunnable(private val activity: GlobalMessageActivity) : Runnable {
    override fun run() {
        val message = activity.viewModel
        message.launch { FetchTopMsgCoroutine(message)() }
    }
}
