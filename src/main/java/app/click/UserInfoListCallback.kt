package app.click

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import kotlinx.coroutines.CompletableDeferred

/** Hands the voice room's user list to [deferred]; a failed or empty answer completes it with no users. */
class UserInfoListCallback(
    private val deferred: CompletableDeferred<List<TRTCVoiceRoomDef.UserInfo>>
) : TRTCVoiceRoomCallback.UserListCallback {
    override fun onCallback(code: Int, msg: String?, list: List<TRTCVoiceRoomDef.UserInfo>?) {
        deferred.complete(list ?: emptyList())
    }
}
