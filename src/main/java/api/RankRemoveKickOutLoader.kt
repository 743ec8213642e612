/*
 * Clears a user's kick-out in a room and reports the outcome by toast; on success it also posts
 * true to the view model's loading LiveData.
 */
package api

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.flow.catch
import toast.toast

class RankRemoveKickOutLoader(
    private val vm: RankViewModel,
    private val roomId: Int,
    private val toUserId: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope){
        vm.api.request(RankRemoveKickOutRequest(roomId,toUserId,vm.api)).catch { it.printStackTrace() }.collect {
            // Toasts the success text or the server message
            when(it.code){
                200->{
                    // This is posted before the toast, and only in the 200 branch.
                    vm.loading.postValue(true)
                    "解除成功"
                }
                else->it.msg
            }.toast()
        }
    }
}
