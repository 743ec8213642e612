/*
 * Keeps one shared store of five gift lists and fills the backpack list, index 4, from the server.
 * updateBag runs the bag request on an IO coroutine. It keeps only items with a positive bag_num,
 * carries the previous selection over by gift_id, and then calls the caller's callback.
 * cacheGiftResources works separately: for each gift it starts a download of the CDN form of its
 * gift_gif and its box pre_svga, each when that URL is a non-empty HTTP URL.
 */
package app.room

import android.util.Log
import app.base.AppContext
import download.DownloadManager
import download.DownloadOptions
import app.room.dialog.RoomCommonRepository
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.isHttpUrl
import com.star.cosmo.common.ktx.urlToCdn
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean.GiftListBeanItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GiftManager {
    // Five gift lists; index 4 holds the backpack items
    val bags = MutableList(5) {
        mutableListOf<GiftListBeanItem>()
    }
    val service: RoomCommonRepository? = RoomCommonRepository(AppContext.getAppContext())

    /**
     * The callback runs on the IO dispatcher thread, and only when the response code is 200; on
     * any other code or a null response it is never called.
     */
    fun updateBag(function: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {

            // The result is null when the service is null or the request yields null, and the null
            // makes the takeIf chain below skip everything.
            val res = async { service?.let { repository -> executeRequest { repository.api?.bag() } } }.await()
            res?.takeIf { it.code == 200 }?.apply {
                val bag = res.data?.gift
                    ?.filter { it.bag_num > 0 }
                    ?.map {
                        GiftListBeanItem(it, null)
                    }
                // The old selection is read before bags[4] is replaced, so a refresh does not lose
                // it.
                var bagSelected =
                    bags[4].firstOrNull { it.isSelect == true }
                bags[4] = bag?.toMutableList() ?: mutableListOf()
                bags[4].let {
                    it.forEach {
                        // When both ids are present, the item whose gift_id matches the old
                        // selection is marked again; for example, if gift 7 was selected and still
                        // has bag_num 2, it stays selected, but if its count fell to 0 it was
                        // filtered out and nothing is selected.
                        if ((it.gift?.gift_id ?: 0) == (bagSelected?.gift?.gift_id ?: 1)) {
                            it.isSelect = true
                        }
                    }
                }
                function()
            }
        }
    }

    fun cacheGiftResources(giftList: List<GiftListBeanItem>) {
        for (gift in giftList) {
            val giftUrl = gift.gift?.gift_gif ?: ""
            // Gifts with no gif URL, or a URL that is not HTTP, are skipped, and the box check
            // below still runs.
            if (giftUrl.isNotEmpty() && giftUrl.isHttpUrl) {
                Log.d("GiftManager", "startCacheGiftRes ${giftUrl.urlToCdn()}")
                DownloadManager.getInstance().download(
                    giftUrl.urlToCdn() ,
                    DownloadOptions.create(),
                    GiftDownloadCallback()
                )
            }
            val svgaUrl = gift.box?.pre_svga ?: ""
            if (svgaUrl.isNotEmpty() && svgaUrl.isHttpUrl) {
                Log.d("GiftManager", "startCacheGiftRes  preSvga ${svgaUrl.urlToCdn()}")
                DownloadManager.getInstance().download(
                    svgaUrl.urlToCdn(), DownloadOptions.create(), PreSvgaDownloadCallback()
                )
            }
        }
    }

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that read it
         * without locking.
         */
        @Volatile
        private var instance: GiftManager? = null

        fun getInstance(): GiftManager {
            // Another thread may pass the null check together with this one, so the lock
            // re-checks before creating the instance.
            return instance ?: synchronized(this) {
                instance ?: GiftManager().also { instance = it }
            }
        }
    }
}
