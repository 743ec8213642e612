package room.manager

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OnlineUserBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * 请求房间在线用户列表和管理员列表，将两个请求的数据合并后进行发射。
 *
 * @param repository 数据请求的仓库接口。
 * @param roomId 房间的唯一标识符。
 * @param userGroup 用户的所属分组。
 * @param page 请求的页码。
 * @param pageSize 在线用户列表请求的最后一个参数。
 * @param adminPageSize 管理员列表请求的最后一个参数。
 */
suspend fun FlowCollector<Pair<BaseResponse<OnlineUserBean>, BaseResponse<OnlineUserBean>>>.CombinedDataCoroutine(
    repository: ManagerRequest,
    roomId: Int,
    userGroup: Int,
    page: Int,
    pageSize: Int,
    adminPageSize: Int,
) {
    // 请求在线用户列表
    val flow1 = repository.requestRoomManagers(roomId, userGroup, page, pageSize)
    // 请求管理员列表
    val flow2 = repository.requestRoomManagers(roomId, userGroup, page, adminPageSize)
    // combine emits only after both flows have produced a value, then re-emits on each later value
    // with the latest from the other, so one response can be paired more than once.
    flow1.combine(flow2) { data1, data2 ->
        Pair(data1, data2)
    }.collect { combinedData ->
        emit(combinedData)
    }
}
