package ui

import com.star.cosmo.message.ui.global.GlobalMessageActivity

/**
 * Posted to a list after its items change; kind 1 (the world channel) scrolls its message list to
 * the last message.
 */
class ScrollListRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val activity = target as GlobalMessageActivity
                val count = activity.messageAdapter.itemCount
                if (count > 0) activity.mBinding.recyclerView.scrollToPosition(count - 1)
            }
        }
    }
}
