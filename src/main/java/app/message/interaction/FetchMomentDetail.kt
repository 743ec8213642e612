package app.message.interaction

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.util.launch
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.data.bean.MomentsDetails
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import com.star.cosmo.square.ui.CommentActivity

/**
 * Loads moment [momentId] through FetchMomentDetailCoroutine and opens it on the comment screen
 * (CommentActivity reads the detail from "extraMomentsDetail"); [onLoaded] runs once the request
 * has answered.
 */
fun SystemMessageViewModel.fetchMomentDetail(momentId: Int, onLoaded: () -> Unit) {
    val activity = ActivityUtils.getTopActivity()
    val callback = object : LiveRequestCallback<MomentsDetails>(activity as LifecycleOwner) {
        override fun onSuccessful(response: BaseResponse<MomentsDetails>) {
            onLoaded()
            val details = response.data ?: return
            activity.startActivity(
                Intent(activity, CommentActivity::class.java)
                    .putExtra("extraMomentsDetail", GsonUtils.toJson(details))
            )
        }
    }
    launch { FetchMomentDetailCoroutine(this@fetchMomentDetail, momentId, callback)() }
}
