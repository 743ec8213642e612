/*
 * Reloads the dialog's room info by sending its room_id through GetRoomInfoCoroutine. On code 200
 * it stores the new RoomInfoBean and sets the lock label from is_need_pwd. Any other code shows a
 * toast.
 */
package app.room.dialog

import toast.ToastUtils
import org.json.JSONObject
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.CoroutineScope
import top.symimi.mycy.R

/**
 * 用于加载房间信息。
 */
class RoomInfoLoader(private val dialog: RoomConfigDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 使用协程执行远程请求
        val response = dialog.roomInfo
            ?.let { room ->
                val roomId = room.room_id
                // If roomInfo or configStore is null, response stays null and the error toast
                // shows with a null message.
                dialog.configStore?.let { repo ->
                    executeRequest(
                        GetRoomInfoCoroutine(
                            repo = repo,
                            body = JSONObject().put("room_id", roomId)
                        )
                    )
                }
            }

        if (response?.code == 200) {
            // Null data is stored as is, and the lock label then uses room_lock.
            dialog.roomInfo = response.data as RoomInfoBean?
            val res = if (dialog.roomInfo?.is_need_pwd == true) {
                R.string.room_unlock
            } else {
                R.string.room_lock
            }
            dialog.binding.tvRoomLock.setText(res)
        } else {
            ToastUtils.show("出现了一些异常 ${response?.msg}")
        }
    }
}
