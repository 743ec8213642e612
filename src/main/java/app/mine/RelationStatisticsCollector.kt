/*
 * Forwards each response unchanged to the callback; the error handler posts the Throwable to the
 * same callback, so it receives both outcomes.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RelationStatistics
import kotlinx.coroutines.flow.FlowCollector

internal class RelationStatisticsCollector(
    private val callback: LiveRequestCallback<RelationStatistics>
) : FlowCollector<BaseResponse<*>> {
    override suspend fun emit(value: BaseResponse<*>) {
        callback.postValue(value)
    }
}
