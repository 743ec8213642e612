package com.star.cosmo.common.view.svga

import androidx.lifecycle.MutableLiveData
import app.common.CommonApplication
import app.ui2.loadUserBackpackCoroutine
import com.star.cosmo.common.bean.GoodsItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The decorations each user wears (avatar frame, custom label, activity label, bubble, ...): the
 * active goods of the user's backpack, fetched from the server and kept per user id.
 */
object AvatarFrameManager {

    /** One user's worn goods; [success] is false when the request failed ([goods] is then empty). */
    class Entry(@JvmField val success: Boolean, @JvmField val goods: List<GoodsItem>) {
        /** The worn avatar frame: the first goods of the avatar type, null when none is worn. */
        val avatarFrame: GoodsItem?
            get() = goods.firstOrNull { it.goodsType == GoodsItem.GOODS_TYPE_AVATAR }
    }

    /** Worn goods by user id (as text), filled by [load]. */
    @JvmField
    val cache = HashMap<String, Entry>()

    /** The id of each user whose worn goods were just fetched. */
    @JvmField
    val frameLiveData = MutableLiveData<String>()

    private val scope = MainScope()

    /** The cached avatar frame of [key], null when [key]'s goods are not cached or hold none. */
    @JvmStatic
    fun getAvatarFrame(key: String): GoodsItem? = cache[key]?.avatarFrame

    /** Fetches [key]'s worn goods unless they are cached already. */
    @JvmStatic
    fun preload(key: String) {
        if (cache[key] == null) load(key, null)
    }

    /** Fetches [key]'s worn goods, caches them and hands them to [callback] on the main thread. */
    @JvmStatic
    fun load(key: String, callback: ((Entry) -> Any?)?) {
        val userId = key.toIntOrNull() ?: return
        scope.launch {
            val repository = CommonApplication.instance.commonViewModel.value.repository
            val response = try {
                repository.request { loadUserBackpackCoroutine(userId, repository) }.first()
            } catch (e: Exception) {
                null
            }
            val entry = if (response != null && response.code == 200) {
                Entry(true, response.data.orEmpty().filter { it.isActived })
            } else {
                Entry(false, emptyList())
            }
            if (entry.success) {
                cache[key] = entry
                frameLiveData.value = key
            }
            callback?.invoke(entry)
        }
    }
}
