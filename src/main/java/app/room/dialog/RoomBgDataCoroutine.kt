package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.RoomBgBeanItem
import org.json.JSONObject

/**
 * Room background data fetch (coroutine wrapper).
 * Builds request params and calls the API, then updates adapter.
 */
suspend fun EditBgRoomDialog.fetchRoomBgData() {
    val repository = this.repository
    // With no repository no request is sent, and the null response takes the failure path below.
    val response = if (repository == null) {
        null
    } else {
        val type = roomInfo.service_type
        val id = roomInfo.room_category_id
        val params = JSONObject().put("room_service_type", type).put("room_category_id", id)
        executeRequest(GetRoomBgCoroutine(repository, params))
    }
    // A null or non-200 response shows its message and leaves the adapter's list unchanged.
    if (response == null || response.code != 200) {
        toast.ToastUtils.show(response?.msg)
        return
    }

    // Unchecked cast; data that is not a collection of GetRoomBgBeanItem fails here at runtime.
    this.adapter?.setList(response.data as Collection<RoomBgBeanItem>?)
}
