/*
 * Loads a room's gift lists by starting three requests at once on the caller's scope and waiting
 * for all of them. It then sorts the results into numbered slots of the manager's bags map. The
 * box-category response controls the rest: only when its code is 200 are the other two results
 * applied and resources cached. Otherwise its message is shown as a toast.
 */
package app.room


import app.room.dialog.GiftIndexFetcher
import app.room.dialog.RelationGiftIndexCoroutine
import app.room.dialog.RoomCommonRepositoryBagCoroutine
import com.star.cosmo.common.ktx.executeRequest
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONObject
import toast.ToastUtils

class GiftDataInitContinuation(private val manager: GiftManager) {
    /**
     * Because this is a CoroutineScope extension, the async calls run as children of the caller's
     * scope. If manager.service is null, a deferred yields null.
     */
    suspend fun CoroutineScope.initGiftData() {
        val boxCateDeferred = async {
            manager.service?.let { executeRequest(GiftIndexFetcher(it, JSONObject().put("box_category", 0))::fetch) }
        }
        val giftsDeferred = async { manager.service?.let { executeRequest(RoomCommonRepositoryBagCoroutine(it)) } }
        val giftsCateDeferred = async {
            manager.service?.let {
                executeRequest(RelationGiftIndexCoroutine(it, JSONObject().apply {
                    put("box_category", 0)
                    put("genre", 7)
                }))
            }
        }

        // All three are awaited first, so the bag and genre-7 results are dropped when the
        // box-category request fails.
        val boxCate = boxCateDeferred.await()
        val bagGifts = giftsDeferred.await()
        val gctCate = giftsCateDeferred.await()


        if (boxCate?.code == 200) {
            boxCate.data?.gift?.let { g ->
                val noblessGifts = g.filter { gift: GiftListBean.Gift -> gift.nobel_level > 0 }
                        .map { gift -> GiftListBean.GiftListBeanItem(gift = gift, box = null) }
                // Slot 0 leaves out noble gifts, bagged gifts and genre 7 gifts, which belong in
                // slots 3, 4 and 2.
                val enableGifts = g.filter { gift: GiftListBean.Gift ->
                    gift.nobel_level == 0 && gift.bag_num == 0 && gift.genre != 7
                }.map { gift -> GiftListBean.GiftListBeanItem(gift = gift, box = null) }
                // A missing box list puts an empty list in slot 1.
                val boxData = boxCate.data!!.box?.map { box -> GiftListBean.GiftListBeanItem(gift = null, box = box) }
                        ?: mutableListOf()
                manager.bags[0] = enableGifts.toMutableList()
                manager.bags[1] = boxData.toMutableList()
                manager.bags[3] = (noblessGifts + emptyList()).toMutableList()
            }

            if (bagGifts?.code == 200) {
                // When data or gift is null, slot 4 keeps its earlier contents.
                bagGifts.data?.gift?.filter { g -> g.bag_num > 0 }
                        ?.map { g -> GiftListBean.GiftListBeanItem(gift = g, box = null) }?.let { l ->
                            manager.bags[4] = l.toMutableList()
                        }
            }

            if (gctCate?.code == 200) {
                gctCate.data?.gift?.map { g -> GiftListBean.GiftListBeanItem(gift = g, box = null) }?.let { l ->
                    manager.bags[2] = l.toMutableList()
                }
            }

            // Only slots 0 and 2 are cached, whether or not they were replaced above.
            manager.cacheGiftResources(manager.bags[0])
            manager.cacheGiftResources(manager.bags[2])
        } else {
            ToastUtils.show(boxCate?.msg)
        }
    }
}
