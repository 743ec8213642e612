/*
 * Loads global chat messages through the repository's flow and turns each V2TIMMessage batch into
 * MessageEntity rows with resolveMessages. That function batch-loads user data for the senders,
 * keeps only text and sticker messages, and attaches each sender's level and custom info.
 * fetchGlobalMessageList appends the rows to the shared messages buffer and publishes them on
 * messageList. Flow failures go to errorMessage instead.
 */
package com.star.cosmo.room.ui.message

import android.util.Log
import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.ktx.isAllDigits
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.room.bean.MessageEntity
import com.star.cosmo.room.bean.NewUserBean
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.qcloud.tuikit.tuichat.bean.message.StickerMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import app.util.launch
import kotlinx.coroutines.flow.catch
import room.message.RoomMessageRepository
import app.user.UserDataManager

class RoomMessageViewModel(val repository: RoomMessageRepository) : BaseViewModel() {

    val noticeList = MutableLiveData<Pair<Boolean, List<NoticeBean>>>()
    val newUserList = MutableLiveData<Pair<Boolean, List<NewUserBean.NewUser>>>()
    val userIdBuffer = ArrayList<NoticeBean>()
    val userInfoBuffer = ArrayList<NewUserBean.NewUser>()
    val errorMessage = MutableLiveData<String>()
    /**
     * The first value is 1 when the second is the whole messages buffer and 0 when it holds only
     * the latest batch.
     */
    val messageList = MutableLiveData<Pair<Int, List<MessageEntity>>>()
    /**
     * Both callbacks in fetchGlobalMessageList write to this buffer, and messageList can be given
     * this same ArrayList instance.
     */
    val messages = arrayListOf<MessageEntity>()

    /**
     * refresh picks the callback: true may trim the buffer and always posts it whole, while false
     * only appends and posts a whole or partial list.
     */
    fun fetchGlobalMessageList(refresh: Boolean) {

        Log.d("GlobalMessageFragment", "fetchGlobalMessageList: $refresh")


        launch {
            val request = repository.request<List<V2TIMMessage>> { room.message.FetchGlobalMessagesCoroutine(repository)(this) }

                        // catch only sees exceptions from upstream of it; errorMessage receives
                        // the throwable's message, which can be null.
                        request.catch {
                            errorMessage.value = it.message
                        }.collect {
                            Log.d("RoomMessageViewModel", "org lastGlobalMsg ${it.size}")

                            resolveMessages(
                                it,
                                if(refresh) {
                                    { list: List<MessageEntity> ->
                                        list.forEach {
                                            // The size is checked before each add, so the buffer
                                            // can reach 201. For example, with 201 stored, the
                                            // next item clears it and becomes the only entry.
                                            if (messages.size > 200) {
                                                messages.clear()
                                            }
                                            messages += it
                                        }

                                        messageList.value = 1 to messages
                                    }

                                } else {
                                    { list: List<MessageEntity> ->
                                        list.forEach(messages::add)

                                        // Nothing is trimmed here. With 195 stored plus 10 new,
                                        // the size is 205, so the whole buffer is posted with flag
                                        // 1. With 100 plus 10, only the 10 new rows are posted
                                        // with flag 0.
                                        messageList.value = if(messages.size > 200) 1 to messages else 0 to list
                                    }
                                })


            }
        }
    }

    companion object {
        @JvmStatic
        public fun resolveMessages(
            msgs: List<V2TIMMessage>,
            callback: ((List<MessageEntity>) -> Unit)?
        ) {
            // Only all-digit sender IDs are requested, and duplicates are not removed.
            val userIds = msgs.map { it.sender }.filter { it.isAllDigits() }

            // All filtering and mapping run inside this callback, so callback is invoked only when
            // getBatchUsersData calls it back.
            val onUsersLoaded = object : Function1<List<TRTCVoiceRoomDef.UserInfo>, Unit> {
                override fun invoke(list: List<TRTCVoiceRoomDef.UserInfo>) {

                    // keep non-empty text messages and custom (type 2) sticker messages
                    val filter = msgs
                        .filter {
                            if (it.elemType != 2 && it.textElem != null && it.textElem.text.isNotNullOrNotEmpty()) {
                                true
                            } else {
                                // A custom message counts as a sticker only when its toString text
                                // contains c2c_sticker.
                                it.elemType == 2 && it.customElem.toString().contains("c2c_sticker")
                            }
                        }


                    val msgList = filter.map back@{ m ->
                        val findFirst = list
                            .firstOrNull {
                                it.userId == m.sender
                            }
                        if (m.elemType == 2 && m.customElem.toString().contains("c2c_sticker")) {
                            val parseMessage = ChatMessageParser.parseMessage(m)
                            // Sticker rows use type 9 with empty text and carry the sticker
                            // thumbnail URL.
                            return@back MessageEntity(
                                9,
                                m.sender,
                                m.nickName,
                                m.faceUrl,
                                "",
                                (parseMessage as StickerMessageBean).stickerMessage.sticker.thumbnail_url,
                                findFirst?.userLevel ?: 0,
                                findFirst?.customInfo
                            )
                        } else {
                            // Text rows use type 0 with the message text and an empty image field.
                            return@back MessageEntity(
                                0,
                                m.sender,
                                m.nickName,
                                m.faceUrl,
                                m.textElem.text,
                                "",
                                findFirst?.userLevel ?: 0,
                                findFirst?.customInfo
                            )
                        }

                    }
                    // The list passed on follows the order of the filtered messages.
                    callback?.invoke(msgList.toList())
                }
            }
            UserDataManager.getInstance()
                .getBatchUsersData(userIds,
                    onUsersLoaded, false
                )

        }
    }
}
