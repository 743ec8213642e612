/*
 * Reads the current room id from RoomManager, then requests the contribution list through
 * dialog.scoreAdapter using room_id and dialog.pointValue as user_id. On a 200 reply it either
 * shows flEmpty and hides rvList, or hides flEmpty and hands the entries to rankAdapter. Any other
 * reply, or no request, only shows a toast.
 */
package app.room.dialog

import app.room.RoomManager
import toast.ToastUtils
import views.ViewUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.ContributeList
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Loads the user's contribution list and shows either the list or the empty view.
 */
internal class UserScoreLoader(
    private val dialog: RoomUserScoreDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val roomId = RoomManager.getInstance().getRoomInfo().room_id
        val repository = dialog.scoreAdapter
        // scoreAdapter serves as the repository here; when it is null no request is made and the
        // toast branch runs.
        val response: BaseResponse<ContributeList>? = if (repository == null) {
            null
        } else {
            val params = JSONObject()
            params.put("room_id", roomId)
            params.put("user_id", dialog.pointValue)
            executeRequest { repository.requestSeatUserScoreContributeList(params) }
        }
        if (response != null && response.code == 200) {
            val data = response.data
            val arrayList = data?.contribute_list
            // A 200 reply with null data, a null list or an empty list is treated as empty.
            if (arrayList == null || arrayList.isEmpty()) {
                ViewUtils.setVisible(dialog.binding.flEmpty, true)
                ViewUtils.setVisible(dialog.binding.rvList, false)
            } else {
                // rvList's visibility is not changed in this branch.
                ViewUtils.setVisible(dialog.binding.flEmpty, false)
                // The list is read again from the response; the null check above covers it.
                dialog.rankAdapter.addData(response.data?.contribute_list!!)
            }
        } else {
            ToastUtils.show(response?.msg)
        }
    }
}
