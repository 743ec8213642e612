/*
 * Coroutine body that fetches room categories with type 2 and passes each result, with the
 * activity and callback, to RoomTypeResultCoroutine in a new main-scope coroutine. On failure the
 * callback instead gets a Message with what -1 and a fixed error text.
 */
package app.guild

import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

/** 协程：GuildViewModel.getRoomCategory 的主体。 */
class GetRoomCategoryContinuation(
    private val viewModel: GuildViewModel,
    private val activity: AppCompatActivity,
    private val handler: Handler.Callback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = JSONObject().apply { put("type", 2) }
        val repo = viewModel.repository
        repo.request { getRoomCategoryRequest(repo, body) }
            .catch { e ->
                MainScope().launch {
                    // This is read when the launched coroutine runs, so a destroyed activity gets
                    // no error callback.
                    if (activity.isDestroyed) return@launch
                    Log.e("MineViewModel", e.message.toString())
                    val msg = Message.obtain(null, -1, "网络异常")
                    handler.handleMessage(msg)
                }
            }
            .collect {
                // The collector does not wait for this coroutine, which finishes on its own.
                MainScope().launch(block = RoomTypeResultCoroutine(activity, it, handler, null) as suspend CoroutineScope.() -> Unit)
            }
    }
}
