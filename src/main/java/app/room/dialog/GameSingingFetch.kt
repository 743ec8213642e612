package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GameConfigBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtils

/** The dialog's score fetch (getScore). */
internal suspend fun GameSingingDialog.fetchGameStatus() = upGameScore()

/** Reads whether the user hides the activity rank and shows it on the rank switch (getUserIsHideActivityRank). */
internal suspend fun GameSingingDialog.fetchGameInfo() {
    val response = repository?.getActRecord(activityId)
    withContext(Dispatchers.Main) { showRankSwitch(response) }
}

/** Switches the user's activity rank hiding and shows the answer on the rank switch (hideActivityRank). */
internal suspend fun GameSingingDialog.fetchGameList() {
    val response = repository?.getActPrize(activityId)
    withContext(Dispatchers.Main) { showRankSwitch(response) }
}

// A failed or missing response shows the server message; a successful one without data changes nothing.
private fun GameSingingDialog.showRankSwitch(response: BaseResponse<GameConfigBean>?) {
    if (response == null || response.code != 200) {
        ToastUtils.show(response?.msg)
    } else {
        response.data?.let { updateRankSwitch(it.is_hide) }
    }
}
