/*
 * Runs the background request through repository.request, logs any failure, and writes the
 * response data into viewModel.roomBg.
 */
package room.create

import android.util.Log
import com.star.cosmo.room.ui.create.CreateRoomViewModel
import kotlinx.coroutines.flow.catch

// Loads the room backgrounds for a service type and category into the view model.
class RoomBgSettingCoroutine(
    private val viewModel: CreateRoomViewModel,
    private val roomType: Int,
    private val categoryId: Int,
) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        repository.request(
            RoomBgRequestCoroutine(roomType, categoryId, repository)
        ).catch {
            // Catches and logs upstream errors instead of rethrowing them, so a failed request
            // leaves roomBg unchanged.
            Log.e("CreateRoomViewModel", it.toString())
        }.collect {
            // Responses with any code other than 200 are ignored, and roomBg keeps its previous
            // value.
            if (it.code == 200) {
                val value = it.data
                viewModel.roomBg.value = value
            }
        }
    }
}
