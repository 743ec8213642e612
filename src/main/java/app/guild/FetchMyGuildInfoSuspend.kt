/*
 * Loads the caller's own guild info as a suspend lambda run in a coroutine scope. An empty JSON
 * body is wrapped in a FetchMyGuildInfoContinuation and handed to the view model's
 * repository.request, and the returned flow is collected. Both a thrown error and each emitted
 * result go to the same callback.
 */
package app.guild

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.MyGuildItem
import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class FetchMyGuildInfoSuspend(private val model: GuildViewModel, private val callback: LiveRequestCallback<MyGuildItem>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val requestBody = JSONObject()
        val repository = model.repository
        val flow = repository.request(FetchMyGuildInfoContinuation(repository, requestBody))
        // A failure is logged and posted instead of rethrown, so it does not reach the launching
        // coroutine.
        flow.catch {
            Log.e("MineViewModel", it.message, it)
            callback.postValue(it)
        }
            .collect {
                callback.postValue(it)
            }
    }
}
