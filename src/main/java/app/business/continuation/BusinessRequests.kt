package app.business.continuation

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/*
 * The request bodies the business tasks pass to BusinessRepository.request: each emits the one
 * response of its call (see the BusinessRepository extensions in this package).
 */

/** One page of the pretty numbers of [category] on sale. */
class FetchBeautifulNumberRequest(
    private val category: Int,
    private val page: Int,
    private val repository: BusinessRepository
) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) =
        repository.fetchPrettyNumber(category, page, collector)
}

/** One page of the user's own pretty numbers of [category]. */
class FetchMyBeautifulNumberRequest(
    private val category: Int,
    private val page: Int,
    private val repository: BusinessRepository
) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) =
        repository.fetchMyPrettyNumber(category, page, collector)
}

/** Buys pretty number [numberId] for the price option of [days] days. */
class BuyPrettyNumberRequest(
    private val numberId: Int,
    private val days: Int,
    private val repository: BusinessRepository
) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) =
        repository.buyPrettyNumber(numberId, days, collector)
}

/** The live-level table and the user's own live level. */
class FetchLiveLevelRequest(
    private val repository: BusinessRepository
) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) =
        repository.fetchLiveLevel(collector)
}

/** The user-level table and the user's own level. */
class FetchUserLevelRequest(
    private val repository: BusinessRepository
) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) =
        repository.fetchUserLevel(collector)
}
