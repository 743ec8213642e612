/*
 * Builds the manager settings list for ManagerSettingViewModel from two responses that
 * CombinedDataCoroutine pairs: online users first and admins second, both requested with userGroup
 * 50. Failures are swallowed by catch, so the list is not changed on error. Each pair becomes one
 * flat list: an admin-count entry, the admin rows, an online-count entry, then online rows flagged
 * by admin id. The list then replaces managerList.value, and page and loadMoreEnabled follow
 * is_ended.
 */
package room.manager

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.ManagerSettingEntity
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * 启动一个协程，请求管理员列表和房间在线用户列表，将两个请求的数据合并后更新到 ViewModel 中。
 *
 * @param roomId 房间的唯一标识符。
 */
suspend fun ManagerSettingViewModel.ViewModelRoomUserListCoroutine(roomId: Int) {
    // 使用 flow 构建器构建一个 Flow 对象，并将数据更新到 ViewModel 中。
    flow<Pair<BaseResponse<OnlineUserBean>, BaseResponse<OnlineUserBean>>> {
        // 调用 CombinedDataCoroutine 函数，传入 roomId 参数等，将请求结果发射到 Flow 中
        CombinedDataCoroutine(
            repository = repository,
            roomId = roomId,
            userGroup = 50,
            page = page,
            pageSize = 0 ,      // 在线用户列表
            adminPageSize = 1  //管理员列表
        )
    }.catch {
        // 忽略请求失败的异常
    }.collect { combinedData ->
        // 获取两个请求的响应数据
        val userList = combinedData.first.data
        val managerList = combinedData.second.data
        // 说明      managerList  为管理员列表 userList 为在线用户
        val currentList = ArrayList<ManagerSettingEntity>()
        // Holds the admins' user_id values so each online user can be flagged with a set lookup.
        val adminId = hashSetOf<Int>()
        //先放管理员列表
        currentList.add(
            ManagerSettingEntity(1).apply {
                // If managerList is null, the string template prints "null" inside the
                // parentheses.
                this.name = "管理员(${managerList?.count})"
            })

        managerList?.list?.onEach {
             val managersEntity = ManagerSettingEntity(3).apply {
                this.user = it
            }

            adminId.add(it.user_id)
            currentList.add(managersEntity)
        }
        currentList.add(
            ManagerSettingEntity(2).apply {
                this.name = "房间在线用户(${userList?.count})"
            })
        //再放在线用户列表
        if (userList != null) {
            userList.list?.let { users ->
                users.onEach {
                    // For example, with admin ids {7, 9}, user 9 gets admin = true and user 3 gets
                    // false.
                    val isAdmin = adminId.contains(it.user_id)
                    currentList.add(
                        ManagerSettingEntity(4).apply {
                            this.user = it
                            this.admin = isAdmin
                        })
                }

                // 判断数据是否已加载完成
                if (userList.is_ended) {
                    // When is_ended is true, load-more is switched off and only the increment below
                    // advances page.
                    loadMoreEnabled.value = false
                } else {
                    // 启用加载更多
                    loadMoreEnabled.value = true

                    // When is_ended is false, page rises here and again at the end, so page 1
                    // becomes 3; when it is true, page becomes 2.
                    page++

                }
            }
        }
        // The qualified this picks the ViewModel property, because the local managerList value
        // hides it. The whole list is replaced, not appended to.
        this@ViewModelRoomUserListCoroutine.managerList.value = currentList
        page++
    }
}
