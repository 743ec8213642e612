/*
 * Resolves decoration items by id, serving them from an in-memory map or, on a miss, downloading
 * the goods list and caching every item in it. The four per-type helpers each start an IO
 * coroutine that walks a user's id-to-expiry map, looks up each id through getDecoration and keeps
 * items whose goods_type matches and whose expiry is still ahead. The single shared instance owns
 * the map, and every access to the map locks on it.
 */
package app.room

import app.base.AppContext
import app.room.dialog.RoomCommonRepository
import app.room.dialog.getGoods
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.DecorationBean.DecorationBeanItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DecorationManager {

    /**
     * Keyed by decoration id, filled only by fetchDataFromNetwork and never evicted.
     */
    private val cache = LinkedHashMap<Int, DecorationBeanItem>()
    private val api: RoomCommonRepository? = RoomCommonRepository(AppContext.context)

    /** A decoration lookup's callback, for callers that give it as an object. */
    interface PostAction : (DecorationBeanItem?) -> Unit {
        fun onPost(itemData: DecorationBeanItem?)

        override fun invoke(itemData: DecorationBeanItem?) = onPost(itemData)
    }

    companion object {
        /**
         * Volatile lets the unlocked first check in getInstance see an instance published by
         * another thread.
         */
        @Volatile
        private var instance: DecorationManager? = null

        fun getInstance(): DecorationManager {
            return instance ?: synchronized(this) {
                instance ?: DecorationManager().also { instance = it }
            }
        }
    }

    suspend fun getDecoration(id: Int, callback: (DecorationBeanItem?) -> Unit) {
        LogUtils.a("get decoration $id")
        // The lock covers only the read, not the network call, so two concurrent misses for one id
        // may both fetch.
        synchronized(cache) { cache[id] }?.let {
            LogUtils.a("exist cache $it")
            // Both branches hand the result to the callback on the main dispatcher; withContext
            // suspends the caller until the callback returns.
            withContext(Dispatchers.Main) {
                callback(it)
            }
            return
        }
        // Null when the request fails, the code isn't 200, or the list has no such id.
        val decoration = fetchDataFromNetwork(id)
        LogUtils.a("without cache $decoration")
        withContext(Dispatchers.Main) {
            callback(decoration)
        }
    }

    // Expiry time is given in seconds.
    fun isNotExpired(time: Long): Boolean {
        // With the clock at 5000 ms, now is 5 s, so 6 is unexpired and 5 is expired.
        return time > System.currentTimeMillis() / 1000
    }

    suspend fun fetchDataFromNetwork(id: Int): DecorationBeanItem? {
        val response = api?.let { repository ->
            val params = JSONObject().put("goods_type", 0)
            executeRequest { repository.getGoods(params) }
        }
        var result: DecorationBeanItem? = null
        response?.let {
            if (it.code == 200) {
                // Caches every item in the response, not just the requested one, so later lookups
                // for other ids hit the map.
                it.data?.forEach { decoration ->
                    synchronized(cache) { cache[decoration.id] = decoration }
                    if (decoration.id == id) {
                        result = decoration
                    }
                }
            }
        }
        return result
    }

    fun getCustomLab(userPrefers: Map<Int, Long>?, callback: ((DecorationBeanItem?) -> Unit)?) {
        // A fresh scope per call that nothing keeps or cancels.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            userPrefers?.entries?.forEach {
                // Inside this lambda, it is still the map entry, so it.value is that id's expiry.
                getDecoration(it.key) { decoration ->
                    if (decoration?.goods_type == 8 && isNotExpired(it.value)) {
                        callback?.invoke(decoration)
                    }
                }
            }
        }
    }

    fun getUserAvatar(userPrefers: Map<Int, Long>?, callback: ((DecorationBeanItem?) -> Unit)?) {
        // Written from main-thread callbacks; each one finishes before the loop moves on.
        var result: DecorationBeanItem? = null
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            userPrefers?.entries?.forEach {
                getDecoration(it.key) { decoration ->
                    if (decoration?.goods_type == 1 && isNotExpired(it.value)) {
                        result = decoration
                    }
                }
            }
            // Fires once after all entries, on the IO thread, with the last match or null.
            callback?.invoke(result)
        }
    }

    fun getUserAvatarWave(userPrefers: Map<Int, Long>?, callback: ((DecorationBeanItem?) -> Unit)?) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            userPrefers?.entries?.forEach {
                getDecoration(it.key) { decoration ->
                    if (decoration?.goods_type == 5 && isNotExpired(it.value)) {
                        callback?.invoke(decoration)
                    }
                }
            }
        }
    }

    fun getUserBubble(userPrefers: Map<Int, Long>?, callback: ((DecorationBeanItem?) -> Unit)?) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            userPrefers?.entries?.forEach {
                getDecoration(it.key) { decoration ->
                    if (decoration?.goods_type == 3 && isNotExpired(it.value)) {
                        callback?.invoke(decoration)
                    }
                }
            }
        }
    }

}
