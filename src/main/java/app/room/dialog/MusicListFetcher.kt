/*
 * fetch turns the held JSON body into a request for getMusicList; a null api yields null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class MusicListFetcher(val repository: RoomCommonRepository,val body: JSONObject) {

    public suspend fun fetch() : BaseResponse<*>? {
        return repository.api?.getMusicList(RoomCommonRepository.toRequestBody(body))
    }
}
