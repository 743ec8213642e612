/*
 * Fetches a page of room users and, on a 200 response, checks whether the local user's id appears
 * in it, then updates RoomManager's inRoom flag, the loading state and the online user list; flow
 * errors are only printed.
 */
package room.roombase.coroutines

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import app.room.RoomManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun RoomBaseViewModel.getAdminListRoutine(pageIndex: Int) {
    repository.getRoomUserList(pageIndex, 1, 0, 100)
        .catch { it.printStackTrace() }
        .collect {
            if (it.code == 200) {
                val selfUserId = RoomManager.getSelfUserId()
                val userList = it.data?.list
                if (userList != null) {
                    val list = userList.filter { self ->
                        self.user_id == selfUserId
                    }
                    // it is true when the local user is absent, so both flags become its negation:
                    // a page containing the local user's id sets inRoom and loading to true, while
                    // the full page replaces onlineUsers either way.
                    list.isEmpty().let {
                        RoomManager.getInstance().inRoom = !it
                        loading.value = !it
                        //请求成功更新用户数据到用户列表中
                        onlineUsers.value = userList.toMutableList()
                    }
                }
            } else {
                LogUtils.i(it.msg, it.code)
            }
        }
}
