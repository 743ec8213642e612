package app.room.dialog

import app.room.DecorationManager
import app.room.PersonCardCollector
import com.star.cosmo.room.bean.DecorationBean.DecorationBeanItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The person-card decoration (goods_type 6) among the user's unexpired decorations (decoration id
 * -> expiry time in seconds); the callback runs on the main thread once per match.
 */
fun DecorationManager.copyFormCacheData(userPrefers: Map<Int, Long>?, callback: ((DecorationBeanItem?) -> Unit)?) {
    CoroutineScope(Dispatchers.IO).launch {
        PersonCardCollector(userPrefers, this@copyFormCacheData, callback).collect()
    }
}
