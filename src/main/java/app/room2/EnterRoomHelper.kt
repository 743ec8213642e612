/*
 * Manages which voice room the user is in: entering a room, leaving it, and switching from one
 * room to another. startEnterRoom drops rapid repeat calls and blocks a switch while the user
 * still owns a live room. It then fetches the room's info on the IO dispatcher and either shows a
 * password sheet or leaves the previous room before entering the new one. The shared state is
 * currentRoom and isRoomOwner, which exitLastRoom clears and the success paths set. Callbacks
 * receive the string "success" or some other text, which is shown as a toast.
 */
package app.room2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.net.CommonApiService
import app.base.AppContext.AppContextHolder
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.RoomInfoBean
import com.star.cosmo.common.event.FootMarkEvent
import com.star.cosmo.room.service.RoomForegroundService
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import dagger.hilt.android.EntryPointAccessors
import mf.ComponentHolder
import app.dialog.PasswordSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import app.user.LoginManager.UserInfoStore
import toast.ToastUtils

class EnterRoomHelper {
    /**
     * The room the helper treats as joined; null means none. The password path sets it, and
     * exitLastRoom clears it on its local paths.
     */
    @JvmField var currentRoom: RoomInfoBean? = null
    @JvmField var isRoomOwner = false
    private val componentHolder: ComponentHolder =
        EntryPointAccessors.fromApplication(AppContextHolder.get(), ComponentHolder::class.java)
    val commonApi: CommonApiService = componentHolder.retrofit.create(CommonApiService::class.java)

    /**
     * Time in milliseconds of the last startEnterRoom call that got past the throttle.
     */
    private var lastEnterTime:Long = 0

    companion object {
        @Volatile
        private var instance: EnterRoomHelper? = null

        fun getInstance(): EnterRoomHelper {
            // Double-checked lazy init. The inner block re-reads instance, so only one helper is
            // ever built.
            return instance ?: synchronized(this) {
                instance ?: EnterRoomHelper().also { instance = it }
            }
        }
        /**
         * Serialises the JSON object into a UTF-8 JSON request body; both the enter and exit
         * requests use it.
         */
        fun buildJsonBody(json: JSONObject): RequestBody {
            return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        }
        /**
         * Compares owner_id with the logged-in user's id. When no login info is present the id
         * falls back to 0, so a room whose owner_id is 0 also matches.
         */
        fun isOwnerOfRoom(roomInferBean: RoomInfoBean):Boolean{
            val userId = UserInfoStore.getInstance().getLoginUserInfo()?.userInfo?.user_id?:0
            return roomInferBean.owner_id == userId
        }
    }

    /**
     * Unless force is true, refuses to leave a room with service_type 1 that the user owns and
     * returns without invoking the callback. Otherwise it stops the foreground service and
     * silences all audio before deciding how to leave.
     */
    fun exitLastRoom(callback: ((String) -> Unit )?,force:Boolean = false) {
        LogUtils.a("exitLastRoom audio ${currentRoom?.room_id} $isRoomOwner")
        if(!force && currentRoom?.service_type == 1 && isOwnerOfRoom(currentRoom!!)){
            ToastUtils.show("你的房间还在直播中，请先关闭房间")
            return
        }

        // The service stop and the three mute calls run on every path past the guard, even when no
        // room is set.
        val tRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(AppContextHolder.get())
        AppContextHolder.get().stopService(Intent(AppContextHolder.get(), RoomForegroundService::class.java))
        tRTCVoiceRoom.stopMicrophone()
        tRTCVoiceRoom.muteLocalAudio(true)
        tRTCVoiceRoom.muteAllRemoteAudio(true)
        currentRoom?.let {
            if (it.room_id > 0) {
                // An owner whose room's seat_layout_type is neither 4 nor 5 is cleared locally
                // without calling exitRoom. Non-owners, and owners of layouts 4 or 5, go through
                // TRTCVoiceRoom.exitRoom.
                if (isRoomOwner && !(currentRoom?.seat_layout_type == 4 || currentRoom?.seat_layout_type == 5)) {
                    isRoomOwner = false
                    currentRoom = null
                    callback?.invoke("success")
                } else {
                    tRTCVoiceRoom.exitRoom(RoomJoinCallback(this, callback))
                }
            } else {
                // A room_id of 0 or below is handled like having no room at all.
                isRoomOwner = false
                currentRoom = null
                callback?.invoke("success")
            }
        } ?:run{
            isRoomOwner = false
            currentRoom = null
            callback?.invoke("success")
        }
    }

    /**
     * Chains leaving and entering. The enter step runs in a new IO coroutine only when the exit
     * reports "success"; any other text is toasted and callback is never called.
     */
    private fun exitRoomAndEnterRoom(roomId: Int, callback: (String) -> Unit) {
        LogUtils.a("exitRoomAndEnterRoom $isRoomOwner $roomId")
        exitLastRoom({ result ->
            if (result == "success") {
                CoroutineScope(Dispatchers.IO).launch {
                    tryEnterRoom(roomId, this@EnterRoomHelper, ResultCallback(callback) as (String) -> Unit)
                }
            } else {
                ToastUtils.show(result)
            }
        })
    }

    /**
     * Entry point for joining a room. It is throttled, refuses some switches, reports an
     * already-joined room, and otherwise fetches the room info and continues on a background
     * coroutine.
     */
    fun startEnterRoom(activity: FragmentActivity, roomId: Int, callback: (String) -> Unit) {
        // 获取当前时间
        val currentTime = System.currentTimeMillis()

        // 检查距离上次调用是否超过 1400 毫秒
        if (currentTime - lastEnterTime < 1400) {
            LogUtils.a("方法调用频率受限，距离上次调用不足 1 秒")
            // A throttled call returns without calling callback. For example, calls at 10000 ms
            // and 11000 ms are 1000 ms apart, which is under 1400, so the second call is dropped.
            return
        }

        // 更新最后一次调用时间
        lastEnterTime = currentTime

        LogUtils.a("startEnterRoom newRoomId : $roomId , last roomId : ${currentRoom?.room_id} , isRoomOwner $isRoomOwner")
        // The first roomList entry with inRoomStatus 1 blocks the switch when its serverType is 1
        // and its roomId differs from the target.
        val inRoom = UserInfoStore.getInstance().roomList?.find { it.inRoomStatus == 1 }
        val isInAnotherRoom = (inRoom != null && inRoom.serverType == 1 && roomId != inRoom.roomId)
        // A switch is also blocked when the helper's own room is a different room, has
        // service_type 1, and is owned by the user.
        if(isInAnotherRoom || (currentRoom != null && currentRoom?.room_id != roomId && currentRoom?.service_type == 1 && isOwnerOfRoom(currentRoom!!))){
            ToastUtils.show("你的房间还在直播中，请先关闭房间")
            return
        }

        if ( currentRoom?.room_id == roomId) {
            // Re-entering the current room reports "already in room N" instead of "success".
            callback("already in room ${currentRoom?.room_id}")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val requestBody = JSONObject().apply {
                    put("room_id", roomId)
                }

                val response = withContext(Dispatchers.IO) {
                    getRoomInfo(this@EnterRoomHelper, requestBody)
                }
                // For a non-200 response, a FootMarkEvent for this roomId is posted with the flag
                // set to true, and the server's message is shown.
                if (response.code != 200) {
                    EventBus.getDefault().post(FootMarkEvent(roomId,"", "", true))//此房间异常的通知消息
                    ToastUtils.show(response.msg)
                    return@launch
                }

                val roomInferBean = response.data

                // A closed room (is_live 0) is reported before the null check, so the two cases
                // show different messages.
                if (roomInferBean != null && roomInferBean.is_live == 0) {
                    ToastUtils.show("派对关闭啦，去别的派对玩呗")
                    return@launch
                }

                if (roomInferBean == null) {
                    ToastUtils.show("出现了一些问题，请稍后再试")
                    return@launch
                }

                // Ownership is taken from the freshly fetched info, but isRoomOwner is only
                // updated after entering succeeds.
                val isOwner = isOwnerOfRoom(roomInferBean)

                // On success this records ownership and unmutes the remote audio that exitLastRoom
                // muted, then reports "success".
                val callbackForRoom = { result: String ->
                    if (result == "success") {
                        isRoomOwner = isOwner
                        TRTCVoiceRoom.sharedInstance(AppContextHolder.get()).muteAllRemoteAudio(false)
                        callback("success")
                    } else {
                        ToastUtils.show(result)
                    }
                }

                // Owners skip the password check even when the room needs one.
                if (isOwner) {
                    LogUtils.a("isNewRoom Owner $roomId")
                    exitRoomAndEnterRoom(roomId, callbackForRoom)
                } else {
                    LogUtils.a("isNewRoom need pwd ${roomInferBean.is_need_pwd}")
                    if (roomInferBean.is_need_pwd) {
                        val passwordSheet =
                            PasswordSheet(object : PasswordDialogCallback {
                                override fun onPasswordEntered(password: String) {
                                    LogUtils.a("check password")
                                    // On a successful password check, this leaves the previous
                                    // room and then stores the room data returned by the enter
                                    // call as currentRoom, with isRoomOwner set to false.
                                    val checkResult = { result: Pair<String, RoomInfoBean?> ->
                                        if (result.first == "success") {
                                            val inRoomInfo = result.second
                                            exitLastRoom({ result ->
                                                    if (result == "success") {
                                                        isRoomOwner = false
                                                        currentRoom = inRoomInfo
                                                        TRTCVoiceRoom.sharedInstance(AppContextHolder.get()).muteAllRemoteAudio(false)
                                                        callback("success")
                                                    } else {
                                                        ToastUtils.show(result)
                                                    }
                                            })
                                        } else {
                                            ToastUtils.show(result.first)
                                        }
                                    }
                                    // Failures here are logged, and a thrown exception is passed
                                    // to checkResult so a toast appears.
                                    CoroutineScope(Dispatchers.IO).launch {
                                            try {
                                                val requestBody = JSONObject().apply {
                                                    put("room_id", roomId)
                                                    put("password", password)
                                                }
                                                // The password is sent with the enter request. A
                                                // non-200 code passes the server message on as the
                                                // failure text.
                                                val response = commonApi.enterRoom(
                                                    buildJsonBody(requestBody)
                                                )
                                                if (response.code == 200) {
                                                    checkResult(Pair("success",response.data))
                                                }else{
                                                    checkResult(Pair(response.msg,null))
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                LogUtils.e("checkPassword error", e.printStackTrace())
                                                checkResult(Pair("出现了一些问题，请稍后再试", null))
                                            }
                                    }
                                }

                                // Dismissing the sheet does nothing, so callback is never invoked.
                                override fun cancel() {
                                }
                            })
                        // The sheet is shown on the main thread.
                        withContext(Dispatchers.Main) {
                            passwordSheet.show(activity.supportFragmentManager, passwordSheet.tag)
                        }
                    } else {
                        // A non-owner in a room without a password takes the same exit-then-enter
                        // chain as an owner.
                        exitRoomAndEnterRoom(roomId, callbackForRoom)
                    }
                }
            }catch (e:Exception){
                // Any exception thrown before the branch is handed off ends with the generic
                // toast.
                e.printStackTrace()
                ToastUtils.show("出现了一些问题，请稍后再试")
            }
        }
    }
}
