/*
 * Builds a catch handler for one callback that posts the exception to it and then prints the stack
 * trace.
 */
package app.mine

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RelationStatistics
import kotlinx.coroutines.flow.FlowCollector

internal fun relationStatisticsErrorHandler(callback: LiveRequestCallback<RelationStatistics>): suspend FlowCollector<*>.(Throwable) -> Unit =
    {
        callback.postValue(it)
        it.printStackTrace()
    }
