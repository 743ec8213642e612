package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GameActBean
import com.star.cosmo.room.bean.Prize
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

/**
 * Main-thread half of GameSingingDialog.upActivityInfo: answers the activity's data, or toasts
 * the server message and answers null when the request failed.
 */
internal class ActivityInfoUpdate(
    private val response: BaseResponse<GameActBean>?,
    private val dialog: GameSingingDialog
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (response?.code == 200) return response.data
        ToastUtils.show(response?.msg)
        return null
    }
}

/**
 * Main-thread half of GameSingingDialog.upActivityPrize: answers the prize data, or toasts the
 * server message and answers null when the request failed.
 */
internal class ActivityPrizeUpdate(
    private val response: BaseResponse<Prize>?,
    private val dialog: GameSingingDialog
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (response?.code == 200) return response.data
        ToastUtils.show(response?.msg)
        return null
    }
}
