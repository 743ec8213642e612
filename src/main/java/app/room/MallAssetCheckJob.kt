package app.room

import com.star.cosmo.room.bean.DecorationBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Background job: resolves a user's owned entry animations (mall items) and hands each valid one on. */
class MallAssetCheckJob(
    private val mallMap: Map<Int, Long>?,
    private val checker: DecorationManager,
    private val onItem: ((DecorationBean.DecorationBeanItem) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EnterAnimationCollector(mallMap, checker, onItem).collect()
    }
}
