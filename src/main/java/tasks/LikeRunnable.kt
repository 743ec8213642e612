package tasks

import app.square.coroutines.likePanelAction
import app.util.launch
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.ui.CommentActivity

/**
 * The delayed send of a moment's like state from the moment detail screen: the screen posts it a
 * second after the last tap, so only the final state of a run of taps reaches the server.
 * [action] 1 sends the like state of [item].
 */
class LikeRunnable(
    private val activity: CommentActivity,
    private val action: Int,
    private val item: MomentsDetails
) : Runnable {

    override fun run() {
        if (action == 1) {
            val viewModel = activity.recommendModel
            viewModel.launch { likePanelAction(viewModel, item) }
        }
    }
}
