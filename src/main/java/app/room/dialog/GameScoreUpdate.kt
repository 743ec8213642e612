package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GamePoint

/** The user's points in the activity (v1/activity/getScore): the repository's getActivityStatus. */
internal suspend fun RoomCommonRepository.score(activityId: Int): BaseResponse<GamePoint>? = getActivityStatus(activityId)
