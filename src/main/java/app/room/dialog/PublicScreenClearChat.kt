/*
 * Clears the room's public chat by posting room_id as JSON through the repository, then hides the
 * loading dialog, toasts the outcome and dismisses on success and on failure alike.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import org.json.JSONObject
import toast.ToastUtils

suspend fun ScreenManagerDialog.clearRoomChat(): Unit {
    var res: BaseResponse<String>? = null

    repository?.let {
        val json = JSONObject().put("room_id", roomInfo.room_id)
        res = executeRequest { it.clearRoomChatCoroutine(json) }
    }

    getLoadingDialog().toggleVisibility(false)
    // A null repository leaves res null, so the else branch runs with a null message.
    if (res?.code == 200) {
        ToastUtils.show("清除屏幕成功")
    } else {
        ToastUtils.show(res?.msg)
    }
    dismiss()
    return Unit
}
