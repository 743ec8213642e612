/*
 * One request per call; failures are only logged and non-200 answers are dropped, so roomBg keeps
 * its previous list in both cases.
 */
package room.create

import android.util.Log
import com.star.cosmo.room.ui.create.CreateRoomViewModel
import kotlinx.coroutines.flow.catch

// Loads the room backgrounds for a service type into the view model.
class LoadRoomBgCoroutine(
    private val viewModel: CreateRoomViewModel,
    private val roomType: Int,
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository

        repository.request<com.star.cosmo.common.bean.BaseResponse<*>> { getRoomBgCoroutine(roomType, repository) }
            .catch { Log.e("CreateRoomViewModel", it.toString()) }
            .collect {
                // A 200 answer with no data sets roomBg to null, clearing the previous list.
                if (it.code == 200) {
                    val value = it.data as com.star.cosmo.room.bean.RoomBgBean?
                    viewModel.roomBg.value = value
                }
            }
    }
}
