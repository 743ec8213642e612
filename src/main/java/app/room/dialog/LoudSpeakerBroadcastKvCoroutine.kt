package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.LoudSpeakerFreeBean
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import top.symimi.mycy.R
import toast.ToastUtils

/**
 * Fetches the free broadcast counts for the dialog. If the dialog has no repository, no request is
 * made and the failure toast shows with a null message.
 */
class LoudSpeakerBroadcastKvCoroutine(private val dialog: LoudSpeakerDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response: BaseResponse<*>? = this.dialog.repository?.let { repository ->
            val json = JSONObject()
            executeRequest { broadcastKvCoroutine(repository, json) }
        }
        // Only code 200 counts as success. The data is cast to LoudSpeakerFreeBean, so any other
        // payload type throws here.
        if (response != null && response.code == 200) {
            this.dialog.freeData = response.data as LoudSpeakerFreeBean?

            // The first page shows the free small broadcasts, any other page the free big broadcasts
            if ((dialog.viewPager?.currentItem ?: 0) == 0) {
                // A null freeData makes the label read "null", because toString is called on a
                // null count.
                dialog.tvFree.text =
                    dialog.getString(R.string.room_user_diamond, dialog.freeData?.small_broadcast.toString())
            } else {
                dialog.tvFree.text =
                    dialog.getString(R.string.room_user_diamond, dialog.freeData?.big_broadcast.toString())
            }
        } else {
            ToastUtils.show(response?.msg)
        }
    }
}
