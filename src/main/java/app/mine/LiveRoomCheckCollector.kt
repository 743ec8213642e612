package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.FlowCollector
import data.DataPayload

internal class LiveRoomCheckCollector(private val viewModel: MineViewModel) :
    FlowCollector<BaseResponse<*>> {
    override suspend fun emit(value: BaseResponse<*>) {
        // Non-null data of another type throws ClassCastException here. The catch covers only the
        // upstream flow, so this reaches the caller.
        val map = value.data as DataPayload?
        // Falls back to 0 when there is no payload or no "room_id" entry
        val roomId = map?.room_id ?: 0
        viewModel.coinCount.postValue(roomId)
    }
}
