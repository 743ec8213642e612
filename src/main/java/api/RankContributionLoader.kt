/*
 * Loads the contribution rank as a suspend block: the request's responses are collected, and each
 * is either posted to the view model's contribution LiveData or shown as a toast of the server
 * message.
 */
package api

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.flow.catch
import toast.toast

class RankContributionLoader(
    private val vm: RankViewModel,
    private val boardType: Int,
    private val timePeriod: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Upstream exceptions are printed and end the flow with no toast.
        vm.api.request(FetchLiveLevelRequest(1, boardType, timePeriod, vm.api)).catch { it.printStackTrace() }.collect {
            when (it.code) {
                200 -> {
                    // A 200 with null data posts nothing and shows no toast.
                    it.data?.let { data ->
                        vm.contribution.postValue(data)
                        return@collect
                    }
                }

                else -> {
                    it.msg.toast()
                    return@collect
                }
            }
        }
    }
}
