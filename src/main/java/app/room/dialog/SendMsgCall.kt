/*
 * Coroutine body for sending a loudspeaker broadcast. It shows the loading view, then posts
 * room_id, type and content through sendBroadcastMsgCoroutine. It toasts success or the server
 * message, hides the loading view and dismisses the dialog. Without a repository no request is
 * made and the failure toast runs.
 */
package app.room.dialog

import toast.ToastUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

/** Coroutine body of LoudSpeakerDialog.sendMsg(). */
internal class SendMsgCall(
    private val dialog: LoudSpeakerDialog,
    private val typeRef: kotlin.jvm.internal.Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (dialog.loadingDialog.value as com.star.cosmo.common.ktx.LoadingWeakReference?).toggleVisibility(true)
        val repository = dialog.repository
        val response: BaseResponse<Any>? = if (repository == null) {
            null
        } else {
            val params = JSONObject()
            // room_id is taken from dialog.type as it stands, and the content comes from
            // dialog.subTabTitle.
            params.put("room_id", dialog.type)
            // typeRef is read when the coroutine runs, so whatever its element holds at that
            // moment is sent.
            params.put("type", typeRef.element)
            params.put("content", dialog.subTabTitle)
            executeRequest { sendBroadcastMsgCoroutine(repository, params) as BaseResponse<Any>? }
        }
        if (response != null && response.code == 200) {
            ToastUtils.show("发送成功")
        } else {
            ToastUtils.show(response?.msg)
        }
        (dialog.loadingDialog.value as com.star.cosmo.common.ktx.LoadingWeakReference?).toggleVisibility(false)
        // Dismissal happens on success and failure alike, after the loading view is hidden.
        dialog.dismiss()
    }
}
