package room.manager

import com.star.cosmo.room.bean.ManagerSettingEntity
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 启动一个协程，请求房间在线用户列表，并根据响应更新 ViewModel 中的加载状态、页码和用户列表。
 *
 * @param roomId 房间的唯一标识符。
 */
suspend fun ManagerSettingViewModel.ViewModelRoomUserList2Coroutine(roomId: Int) {
    // 请求房间在线用户列表，并将结果更新到 ViewModel 中。
    repository.requestRoomManagers(roomId, 50, page, 0).catch {
        // 忽略请求失败的异常
    }.collect { baseResponse ->
        if (baseResponse.code != 200) return@collect
        // 获取响应数据
        val userList = baseResponse.data

        // 判断数据是否已加载完成
        if (userList?.is_ended == true ) {
            // Only code 200 reaches here; any other code leaves both page and loadMoreEnabled
            // unchanged.
            loadMoreEnabled.value = false
        } else {
            // A null data field also counts as not ended, so page still advances.
            page++

        }
        // The page's users are appended below the ones shown, as the first load lists them.
        managerList.value = userList?.list.orEmpty().map { ManagerSettingEntity(4).apply { this.user = it } }

    }
}
