package room.manager

import com.star.cosmo.room.ui.manager.ManagerSettingViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

class SetAdminJob(
    private val viewModel: ManagerSettingViewModel,
    private val roomId: Int,
    private val userId: Int,
    private val level: Int
) {

    /**
     * Errors thrown by the request flow are printed, shown to the user as a toast, and trigger a
     * refresh of the admin list.
     */
    suspend operator fun invoke() = viewModel.repository.request<com.star.cosmo.common.bean.BaseResponse<*>> { SetRoomAdminCoroutine(userId, level, roomId, viewModel.repository) }.catch { e ->
        e.printStackTrace()
        ToastUtils.show(e.message ?: e.toString())
        viewModel.refreshTrigger.postValue(true)
    }.collect {
        // Code 200 triggers a refresh of the admin list; any other code shows the server message.
        if (it.code == 200) {
            viewModel.refreshTrigger.postValue(true)
        } else {
            ToastUtils.show(it.msg)
        }
    }

}
