/*
 * Requests relation statistics and sends both outcomes to one callback: responses go through
 * RelationStatisticsCollector, and failures go through the handler built for that callback, which
 * posts the exception.
 */
package app.mine

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RelationStatistics
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.catch

internal suspend fun relationStatisticsCoroutine(
    viewModel: MineViewModel,
    callback: LiveRequestCallback<RelationStatistics>
) {
    val repository = viewModel.repository
    repository.request {
        repository.fetchRelationStatistics(this)
    }.catch(
        relationStatisticsErrorHandler(callback)
    ).collect(RelationStatisticsCollector(callback))
}
