/*
 * Checks each item id in a map of ids to expire times against DecorationManager. It calls onItem
 * for every fetched item with goods_type 6 whose expire time passes isNotExpired.
 */
package app.room

import com.star.cosmo.room.bean.DecorationBean

class PersonCardCollector(
    private val expireTimes: Map<Int, Long>?,
    private val manager: DecorationManager,
    private val onItem: ((DecorationBean.DecorationBeanItem) -> Unit)?,
) {
    suspend fun collect() {
        val times =
            expireTimes ?: run {
                // If the map is null, collect returns without lookups.
                return
            }
        for ((itemId, expireTime) in times) {
            manager.getDecoration(itemId) { item ->
                if (item != null && item.goods_type == 6 && manager.isNotExpired(expireTime)) {
                    onItem?.invoke(item)
                }
                Unit
            }
        }
    }
}
