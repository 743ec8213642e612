package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The dialog's score fetch (getScore). */
internal suspend fun GameSingingDialog.fetchGameStatus() = upGameScore()

/** Reads whether the user hides the activity rank and shows it on the rank switch (getUserIsHideActivityRank). */
internal suspend fun GameSingingDialog.fetchGameInfo() {
    val response = repository?.getActRecord(activityId)
    withContext(Dispatchers.Main, HideActivityRankSuspend(response, this, null) as suspend CoroutineScope.() -> Any?)
}

/** Switches the user's activity rank hiding and shows the answer on the rank switch (hideActivityRank). */
internal suspend fun GameSingingDialog.fetchGameList() {
    val response = repository?.getActPrize(activityId)
    withContext(Dispatchers.Main, HideActivityRankLambda(response, this, null) as suspend CoroutineScope.() -> Any?)
}
