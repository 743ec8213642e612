package tasks

import room.message.MessagePageFragment

/**
 * Posted to a message page's list after new messages went in: brings the list back to its newest
 * (top) message.
 */
class ListUpdateTask(private val fragment: MessagePageFragment) : Runnable {

    override fun run() {
        fragment.mBinding.listView.smoothScrollToPosition(0)
    }
}
