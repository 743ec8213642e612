package app.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.GuildMemberData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Sends one guild-member list request built from params and emits the single raw response.
 */
internal class FetchGuildMembersRequest(
    private val repository: GuildApiHolder,
    private val params: JSONObject,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<GuildMemberData>>) {
        collector.emit(repository.api.listGuildMember(repository.body(params)))
    }
}
