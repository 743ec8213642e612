package room.sortmic

import android.content.Context
import app.room.api.RoomApi
import dagger.hilt.android.EntryPointAccessors
import mf.ComponentHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The mic queue's data source (getApplySeatList, agreeSeat and rejectSeat are its calls, in this
 * package), over the app's Retrofit room API.
 */
class SortMicRepository(context: Context) {

    var api: RoomApi? =
        (EntryPointAccessors.fromApplication(context, ComponentHolder::class.java) as ComponentHolder).getRetrofit().create(RoomApi::class.java)

    companion object {
        /** Every request here is posted as a UTF-8 JSON body. */
        fun toRequestBody(json: JSONObject): RequestBody =
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
