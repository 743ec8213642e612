package app.mine

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RelationStatistics
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The Mine tab's request bodies, as MineFragment and MultiActionClickListener start them with
 * ViewModelLaunchKt.launch(viewModel, new XxxRequest(viewModel, ..., null)); the last argument is
 * the completion the Kotlin compiler passes to a suspend lambda, unused here.
 */

/** Loads the user's info into [MineViewModel.userInfo]. */
class UserInfoRequest(
    private val viewModel: MineViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = userInfoCoroutine(viewModel)
}

/** Refreshes the live-room id into [MineViewModel.badgeCount]. */
class RoomStatusRequest(
    private val viewModel: MineViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = liveRoomStatusCoroutine(viewModel)
}

/** Checks the live room before creating one; the id goes to [MineViewModel.coinCount]. */
class LiveRoomCheckTask(
    private val viewModel: MineViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = liveRoomCheckCoroutine(viewModel)
}

/** Loads the friend, attention, fan and visitor counts into [callback]. */
class RelationStatisticsRequest(
    private val viewModel: MineViewModel,
    private val callback: LiveRequestCallback<RelationStatistics>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = relationStatisticsCoroutine(viewModel, callback)
}
