/*
 * Requests intimacy data for a list of user ids through the view model's repository and publishes
 * it to batchUserRelation only when the result code is 200; errors are printed and logged.
 */
package room.roombase.coroutines

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch

internal class BatchIntimacyCoroutine(
    private val viewModel: RoomBaseViewModel,
    private val userIds: List<Int>
) {
    suspend fun run() {
        viewModel.repository.request {
            getUserIntimacy(userIds)
        }.catch {
            it.printStackTrace()
            LogUtils.i(RoomBaseViewModel::class.java.name, it.message.toString())
        }.collect { result ->
            if (result.code == 200) {
                viewModel.batchUserRelation.value = result.data
            }
        }
    }

}
