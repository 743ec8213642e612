/*
 * Sends a world message as a JSON body holding type, content and sticker id, and runs as a suspend
 * block taking a CoroutineScope. A thrown error's message goes to errorMessage, and a non-200
 * reply code shows its msg as a toast.
 */
package room.message

import com.star.cosmo.room.ui.message.RoomMessageViewModel
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import toast.ToastUtils

class SendWorldMsgCoroutine(
    private val viewModel: RoomMessageViewModel,
    private val type: Int,
    private val content: String,
    private val stickerId: Int?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.repository.request {
            val jsonObject = JSONObject().apply {
                put("type", type)
                put("content", content)
                // A null stickerId leaves sticker_id out of the body, since JSONObject.put drops
                // the key for null.
                put("sticker_id", stickerId)
            }
            emit(viewModel.repository.mApi.sendWorldMsg(viewModel.repository.body(jsonObject)))
        }.catch { cause ->
            viewModel.errorMessage.value = cause.message
        }.collect {
            if (it.code != 200) {
                ToastUtils.show(it.msg)
            }
        }
    }
}
