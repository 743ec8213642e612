/*
 * Builds the room-creation request as JSON and emits the server's response into the calling flow,
 * and an optional gift wish list is attached as an array.
 */
package room.create

import com.star.cosmo.common.bean.BaseResponse
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.createRoomCoroutine(
    mServiceType: Int,
    isNotice: String,
    mRoomType: Int,
    mRoomName: String,
    mRoomNotice: String,
    coverImg: String,
    bgImg: String,
    list: List<GiftListBean.GiftListBeanItem>?,
    mRepository: RoomRepository,
) {
    val json = JSONObject()
    json.put("service_type", mServiceType)
    json.put("is_notice", isNotice)
    json.put("room_category_id", mRoomType)
    json.put("room_name", mRoomName)
    json.put("notice", mRoomNotice)
    json.put("cover_path", coverImg)
    json.put("bg_path", bgImg)
    // A null or empty list leaves out the wish_list key entirely rather than sending an empty
    // array.
    if (!list.isNullOrEmpty()) {
        val array = JSONArray()
        for (item in list) {
            val itemState = JSONObject()
            // With no gift, gift_id is null and org.json then drops the key, so that entry carries
            // only wish_num.
            itemState.put("gift_id", item.gift?.gift_id)
            itemState.put("wish_num", item.num)
            array.put(itemState)
        }
        json.put("wish_list", array)
    }
    emit(mRepository.api.createRoom(mRepository.body(json)))
}
