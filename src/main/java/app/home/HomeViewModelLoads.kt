package app.home

import app.util.launch
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

/*
 * The home recommend page's loads, on its view model: each starts its fetch in the view model's
 * scope and publishes the answer in the LiveData the page observes.
 */

/** The fixed header rows (banner, global message, footmarks) into quickList. */
fun HomeViewModel.loadQuickList() {
    @Suppress("UNCHECKED_CAST")
    launch(RecommendHeaderJob(this, null) as suspend CoroutineScope.() -> Unit)
}

/** The footmark row (recently visited rooms, kept on the device) into secondaryQuickList. */
fun HomeViewModel.loadSecondaryQuickList() {
    val footmarks = com.star.cosmo.home.bean.QuickMultipleEntity(1)
    footmarks.withTitle = true
    footmarks.footmarkList = app.task.FootMarkStore.holder.getInstance().getFootMarks()
    secondaryQuickList.postValue(mutableListOf(footmarks))
}

/** The next page of recommended rooms into partyListResult. */
fun HomeViewModel.loadPartyList() {
    launch { RecommendPartyListFetch(this@loadPartyList).fetch() }
}

/** The footmark row's "my room" button: the user's own live room id (0 without one) into followCount. */
fun HomeViewModel.checkMyRoom() {
    launch { CheckUserIsLiveRoom() }
}

/** Quick match (the header's buttons): a random live room of the category into randomRoom; a refusal is shown. */
fun HomeViewModel.quickMatch(category: Int) {
    launch {
        repository.request(RandPartyRoomFetch(category, repository)::invoke)
            .catch { it.printStackTrace() }
            .collect {
                if (it.code == 200) {
                    it.data?.let { data -> randomRoom.postValue(data) }
                } else {
                    ToastUtils.show(it.msg)
                }
            }
    }
}

/** On each return to the page: the pinned top message into topMessage, and the user's own live room id into messageCount. */
fun HomeViewModel.refreshOnResume() {
    launch {
        repository.request(TopMsgFetch(repository)::invoke)
            .catch { it.printStackTrace() }
            .collect {
                if (it.code == 200) {
                    it.data?.let { data -> topMessage.postValue(data) }
                }
            }
    }
    launch {
        repository.request(LiveRoomStatusFetch(repository)::invoke)
            .catch { it.printStackTrace() }
            .collect {
                messageCount.postValue(it.data?.get("room_id")?.asInt ?: 0)
            }
    }
}
