/*
 * Sets the loading state, reads the form values the screen's listeners left in the view model,
 * sends one create request and sets HIDE again whether the request throws or answers.
 */
package room.create

import android.util.Log
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import com.star.cosmo.room.ui.create.CreateRoomViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils
import com.star.cosmo.common.LoadingState

// Creates the room from the values held by the view model and publishes the result.
class CreateRoomSubmitCoroutine(private val viewModel: CreateRoomViewModel,private val roomType: Int,private val giftList:List<GiftListBean.GiftListBeanItem>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val repository = viewModel.repository
        viewModel.loadingState.value = LoadingState.LOADING
        // maxMicCount takes the picked category id; below, roomAnnouncement takes what
        // NoticeWatcher stores, roomTag what TitleWatcher stores, roomName the cover URL from
        // CoverUploadListener (empty if none) and roomCover the BgItemListener path, whose !! like
        // this one throws before any request if nothing was picked.
        val maxMicCount = viewModel.categoryId.value!!
        val roomAnnouncement = viewModel.roomType
        val roomTag = viewModel.roomCover
        val roomName = viewModel.roomName.value ?: ""
        val roomCover = viewModel.roomNotice.value!!
        repository.request<com.star.cosmo.common.bean.BaseResponse<*>> { createRoomCoroutine(roomType,"0", maxMicCount, roomAnnouncement, roomTag, roomName, roomCover,giftList,repository) }
            .catch {
                Log.e("CreateRoomViewModel", it.toString())
                viewModel.loadingState.value = LoadingState.HIDE
                ToastUtils.show(it.message ?: it.toString())
            }.collect {
                viewModel.loadingState.value = LoadingState.HIDE
                // A non-200 answer only adds a toast; its data is still published below.
                if (it.code != 200) {
                    ToastUtils.show(
                        it.msg
                    )
                }
                val value = it.data
                viewModel.createRoom.value = value as com.star.cosmo.room.bean.CreateRoomBean?
            }
    }
}
