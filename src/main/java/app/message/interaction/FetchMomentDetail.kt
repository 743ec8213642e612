package app.message.interaction

import android.content.Intent
import app.util.launch
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import com.star.cosmo.square.ui.CommentActivity
import kotlinx.coroutines.flow.catch

/**
 * Loads moment [momentId] and opens it on the comment screen (CommentActivity reads the detail
 * from "extraMomentsDetail"); [onLoaded] runs once the request has answered or failed.
 */
fun SystemMessageViewModel.fetchMomentDetail(momentId: Int, onLoaded: () -> Unit) {
    launch {
        repository.fetchMomentDetail(momentId).catch {
            it.printStackTrace()
            onLoaded()
        }.collect { response ->
            onLoaded()
            val details = response.data ?: return@collect
            val activity = ActivityUtils.getTopActivity() ?: return@collect
            activity.startActivity(
                Intent(activity, CommentActivity::class.java)
                    .putExtra("extraMomentsDetail", GsonUtils.toJson(details))
            )
        }
    }
}
