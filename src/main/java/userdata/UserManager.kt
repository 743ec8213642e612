package userdata

import android.os.Handler
import android.os.Looper
import app.base.AppContext
import app.net.GlobalRepository
import app.net.LevelConfigFetcher
import app.net.ServiceCreator
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.LevelConfig
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Holds the level configuration (the image and name of each user and live level) the server
 * sends on `v1/user/LevelConfig`. [subscribe] hands it to the caller on the main thread: at once
 * when it is already loaded, otherwise after the one request that loads it.
 */
class UserManager private constructor() {

    @Volatile
    private var levelConfig: LevelConfig? = null
    private val waiting = mutableListOf<(LevelConfig) -> Unit>()
    private var loading = false
    private val mainHandler = Handler(Looper.getMainLooper())

    fun subscribe(callback: (LevelConfig) -> Unit) {
        val config = levelConfig
        if (config != null) {
            callback(config)
            return
        }
        synchronized(waiting) {
            waiting.add(callback)
            if (loading) return
            loading = true
        }
        CoroutineScope(Dispatchers.IO).launch {
            val response = executeRequest {
                @Suppress("UNCHECKED_CAST")
                LevelConfigFetcher(GlobalRepository(ServiceCreator(AppContext.AppContextHolder.getContext()).api), JSONObject())
                    .fetch() as BaseResponse<LevelConfig>?
            }
            val loaded: LevelConfig? = response?.takeIf { it.code == 200 }?.data
            val callbacks: List<(LevelConfig) -> Unit>
            synchronized(waiting) {
                loading = false
            }
            if (loaded == null) return@launch
            synchronized(waiting) {
                levelConfig = loaded
                callbacks = waiting.toList()
                waiting.clear()
            }
            mainHandler.post { callbacks.forEach { it(loaded) } }
        }
    }

    companion object {
        @Volatile
        private var instance: UserManager? = null

        @JvmStatic
        fun getInstance(): UserManager =
            instance ?: synchronized(this) { instance ?: UserManager().also { instance = it } }
    }
}
