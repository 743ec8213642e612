/*
 * Asks the server to change a room's category and forwards the outcome to the caller's
 * LiveRequestCallback.
 */
package app.guild

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

internal suspend fun GuildViewModel.changeRoomCategoryCoroutine(
    roomId: Int,
    categoryId: Int,
    callback: LiveRequestCallback<Empty>
) {
    val params = JSONObject()
    params.put("room_id", roomId)
    params.put("category_id", categoryId)
    repository.request { ChangeRoomCategoryRequest(repository, params)(this) }.catch {
        Log.e("MineViewModel", it.message, it)
        // A thrown error goes to the same callback as a normal response, as the throwable itself
        // rather than its message.
        callback.postValue(it)
    }.collect {
        callback.postValue(it)
    }
}
