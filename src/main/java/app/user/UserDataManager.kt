/*
 * Resolves voice-room user profiles by id. It serves ids from a shared LRU cache and fetches the
 * rest in one IO coroutine: first a backend request, then the voice room SDK lookup. Backend
 * fields are merged into the SDK objects before those objects are cached. Results go to both a
 * LiveData and an optional callback on the main thread. Cached entries are posted at once and
 * fetched entries arrive later as a separate delivery, so a caller may be invoked twice. When
 * every id is uncached, the first delivery is an empty list.
 */
package app.user

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import com.star.cosmo.common.bean.UserData
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.common.ktx.toJson
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import app.click.UserInfoListCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import app.base.AppContext
import app.net.ServiceCreator
import app.net.GlobalRepository
import app.net.UserDataFetcher
import com.star.cosmo.common.bean.BaseResponse

class UserDataManager {
    val client: ServiceCreator? = ServiceCreator(AppContext.AppContextHolder.getContext())
    /**
     * Shared by every caller of getInstance; a hit is used only when flush is false, but fetched
     * users are always written back.
     */
    @JvmField val userCache: LruCache<String, TRTCVoiceRoomDef.UserInfo> = UserInfoCache()
    val userInfoLiveData = MutableLiveData<List<TRTCVoiceRoomDef.UserInfo>>()
    /**
     * Example: ids [a, b] with only a cached and flush false: callback first gets [a], then later
     * gets [b] alone. With flush true, both are fetched and both entries are overwritten.
     */
    fun getBatchUsersData(
        userIds: List<String>, callback: ((List<TRTCVoiceRoomDef.UserInfo>) -> Unit)?, flush: Boolean
    ) {
        Log.d("UserDataManager", "start get batch userData ${userIds.toJson()}")
        val fromCache = mutableListOf<TRTCVoiceRoomDef.UserInfo>()
        val needToFetch = mutableListOf<String>()
        for (userId in userIds) {
            if (userCache.get(userId) != null && !flush) {
                Log.d("UserDataManager", "from cache ${userId}")
                fromCache.add(userCache.get(userId))
            } else {
                needToFetch.add(userId)
            }
        }
        if (needToFetch.isNotEmpty()) {
            Log.d("UserDataManager", "start get network&im data ${needToFetch.toJson()}")
            CoroutineScope(Dispatchers.IO).launch {
                // Each async is awaited before the next starts, so the backend request finishes
                // before the SDK lookup begins; they run one after the other, not in parallel.
                val networkData = async {
                    requestUserData(needToFetch)
                }
                val d1 = networkData.await()
                val imData = async {
                    fetchUserInfos(needToFetch)
                }
                val d2 = imData.await()
                Log.d("UserDataManager", "network data ${d1?.toJson()} , im data ${d2.toJson()}")
                // Only users returned by the SDK are cached and delivered; backend data for an id
                // the SDK omits is dropped.
                for (userData in d2) {
                    val from = d1?.get(userData.userId)
                    if (from != null) {
                        applyUserData(from, userData)
                        Log.d(
                            "UserDataManager", "update data from network ${from.toJson()} ${userData.toJson()}"
                        )
                    }
                    userCache.put(userData.userId, userData)
                    fromCache.add(userData)
                }
                withContext(Dispatchers.Main){
                    // This delivery carries only the freshly fetched users, not the cached ones
                    // posted separately.
                    userInfoLiveData.value = d2.toMutableList()
                    callback?.invoke(d2.toMutableList())
                    Log.d("UserDataManager", "finish get network&im data ${d2.toJson()}")
                }
            }
        }
        // Cached entries are delivered right away on the main thread
        Handler(Looper.getMainLooper()).post {
            userInfoLiveData.value = fromCache
            callback?.invoke(fromCache)
        }
    }

    /**
     * Turns the SDK's callback-style lookup into a suspend call by handing a CompletableDeferred
     * to UserInfoListCallback and suspending until that deferred is completed.
     */
    private suspend fun fetchUserInfos(userIds: List<String>): List<TRTCVoiceRoomDef.UserInfo> {
        val deferred = CompletableDeferred<List<TRTCVoiceRoomDef.UserInfo>>()
        TRTCVoiceRoom.sharedInstance(AppContext.AppContextHolder.getContext()).getUserInfoList(userIds, UserInfoListCallback(deferred))
        return deferred.await()
    }

    /**
     * Copies only backend fields that are present and non-empty, so anything the backend leaves
     * blank keeps its SDK value.
     */
    private fun applyUserData(data: UserData, userInfo: TRTCVoiceRoomDef.UserInfo) {
        if (data.enter_room_hide.isNotNullOrNotEmpty()) {
            val j = JSONObject()
            j.put("enter_room_status", data.enter_room_hide)
            userInfo.customInfo["profile"] = j.toString()
                .toByteArray(kotlin.text.Charsets.UTF_8)
            Log.d("UserDataManager", "enter_room_hide has data: ${data.enter_room_hide}")
        }

        if (data.live_level.isNotNullOrNotEmpty()) {
            userInfo.customInfo["level"] = data.live_level.toByteArray(kotlin.text.Charsets.UTF_8)
            // Stores the current Unix time in seconds plus one hour as a decimal string; at
            // 1,000,000 s this is "1003600".
            userInfo.customInfo["IsActive"] = (((System.currentTimeMillis()/1000)+3600).toString()).toByteArray(kotlin.text.Charsets.UTF_8)
            Log.d("UserDataManager", "live_level has data: ${data.live_level}")
        }

        if (data.user_avatar.isNotNullOrNotEmpty()) {
            userInfo.userAvatar = data.user_avatar
            Log.d("UserDataManager", "user_avatar has data: ${data.user_avatar}")
        }

        if (data.user_level.isNotNullOrNotEmpty()) {
            // A non-numeric user_level makes toInt throw, which ends the coroutine before any
            // delivery.
            userInfo.userLevel = data.user_level?.toInt() ?: 0
            userInfo.customInfo["UserAct"] = (((System.currentTimeMillis()/1000)+3600).toString()).toByteArray(kotlin.text.Charsets.UTF_8)
            Log.d("UserDataManager", "user_level has data: ${data.user_level}")
        }
        if (!(data.user_mall.isNullOrEmpty())) {
            userInfo.customInfo["UserMall"] = data.user_mall?.toJson()?.toByteArray(kotlin.text.Charsets.UTF_8)
            Log.d("UserDataManager", "user_mall has data: ${data.user_mall}")
        }

        if (data.user_name.isNotNullOrNotEmpty()) {
            userInfo.userName = data.user_name
            Log.d("UserDataManager", "user_name has data: ${data.user_name}")
        }

    }

    /**
     * Each id is sent as an Int in user_ids, so a non-numeric id throws here. The result is null
     * when there is no client, no response, or a code other than 200; otherwise it maps user id to
     * UserData.
     */
    private suspend fun requestUserData(userIds: List<String>): Map<String, UserData?>? {
        return client?.let { service ->
            @Suppress("UNCHECKED_CAST")
            executeRequest { UserDataFetcher(GlobalRepository(service.api), JSONObject().apply {
                put("user_ids", JSONArray(userIds.map { it.toInt() }))
            }).fetch() as BaseResponse<Map<String, UserData?>>? }
        }?.takeIf { it.code == 200 }?.data
    }

    companion object {
        @Volatile
        private var instance: UserDataManager? = null

        /**
         * Double-checked locking: the volatile field lets the unsynchronized first check see a
         * fully built instance, and the second check stops two threads from both creating one.
         */
        fun getInstance(): UserDataManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = UserDataManager()
                    }
                }
            }
            return instance!!
        }
    }


    /**
     * Because every entry is sized as 1, the 500 limit is an entry count; the least recently used
     * user is evicted first.
     */
    private class UserInfoCache : LruCache<String, TRTCVoiceRoomDef.UserInfo>(500) {
        override fun sizeOf(key: String, value: TRTCVoiceRoomDef.UserInfo): Int {
            return 1 // 每个 UserInfo 对象占用的内存大小为1个单位
        }

    }


}
