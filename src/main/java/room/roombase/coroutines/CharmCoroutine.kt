/*
 * Fetches one user's charm list through the view model's repository and turns at most its first
 * three entries into TopThree.CharmUser values. It publishes them with a room id to topThree; a
 * non-200 result shows its message as a toast, and a thrown error is only printed.
 */
package room.roombase.coroutines

import com.star.cosmo.room.bean.signalling.TopThree
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

/**
 * 魅力值
 */
internal class CharmCoroutine(
    private val viewModel: RoomBaseViewModel,
    private val userId: Int
) {

    suspend fun run() {
        viewModel.repository.request {
            charmGetList(1, userId, 2)
        }.catch {
            it.printStackTrace()
        }.collect { result ->
            if (result.code == 200) {
                result.data?.apply {
                    if (size > 0) {
                        var roomId = 0
                        val list = ArrayList<TopThree.CharmUser>()
                        //超出三的部分过滤
                        subList(0, if (size > 2) 3 else size).forEach { charm ->
                            list.add(
                                TopThree.CharmUser(
                                    charm.receiver_user_info.avatar,
                                    charm.receiver_user_info.nickname,
                                    charm.receiver_user_info.user_id,
                                    charm.receiver_user_info.user_number,
                                )
                            )
                            // Each pass overwrites roomId, so the published id belongs to the last
                            // kept entry; with five entries it is the third one's room_id.
                            roomId = charm.room_id
                        }
                        // A room_id of 0 or less publishes nothing and leaves the previous
                        // topThree value in place.
                        if (roomId > 0) {

                            viewModel.topThree.value = TopThree(list, roomId)
                        }
                    }
                }
            } else {
                ToastUtils.show(result.msg)
            }
        }
    }
}
