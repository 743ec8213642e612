/*
 * Passes the square guild list parameters straight to listGuildSquare, with no body conversion,
 * and emits the one response it returns to the collector.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.SquareGuildListParam
import kotlinx.coroutines.flow.FlowCollector

class FetchGuildSquareListSuspend(private val repository: GuildApiHolder, private val param: SquareGuildListParam) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.mine.bean.GuildEntity>>) {
        val response = repository.api.listGuildSquare(param)
        collector.emit(response)
    }
}
