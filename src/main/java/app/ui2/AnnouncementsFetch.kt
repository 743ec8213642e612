/*
 * Sends an empty JSON body to the announcements endpoint and emits the one response; because the
 * class is a suspend (FlowCollector) -> Unit, an instance can serve directly as such a block.
 */
package app.ui2

import com.star.cosmo.common.bean.Announcements
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class AnnouncementsFetch(
    private val repository: CommonRepository
) : suspend (FlowCollector<BaseResponse<Announcements>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Announcements>>) {
        val json = JSONObject()
        val resp = repository.api().getAnnouncements(
            repository.body(json)
        )
        collector.emit(resp)
    }
}
