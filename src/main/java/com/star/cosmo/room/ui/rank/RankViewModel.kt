/*
 * Loads a room's ranking boards and stats, and publishes each result to its own LiveData for the
 * UI to observe. Most load methods launch a coroutine that collects the flow from api.request. On
 * code 200 they write the payload; on any other code they show the response's msg as a toast.
 * Exceptions from the flow are printed by catch and go no further, so the LiveData keeps its
 * previous value. Contribution and online-user loads instead pass this view model and their
 * arguments to loader objects.
 */
package com.star.cosmo.room.ui.rank

import androidx.lifecycle.MutableLiveData
import api.AchievementRequest
import api.ApiHolder
import api.CharmRequest
import api.GuardianRequest
import api.RankLoveRequest
import api.RankOpLogLoader
import api.RankUserListLoader
import api.RoomStatRequest
import com.star.cosmo.room.bean.AchievementBean
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.bean.ContributionBean
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OpLogBean
import com.star.cosmo.room.bean.StatBean
import app.util.launch
import kotlinx.coroutines.flow.catch
import viewmodel.BaseViewModel
import toast.ToastUtils

class RankViewModel(val api: ApiHolder) : BaseViewModel() {
    @JvmField val loveRank = MutableLiveData<List<LoveRankBean.LoveRankBeanItem>>()
    @JvmField val charm = MutableLiveData<List<CharmBean.CharmBeanItem>>()
    @JvmField val guardian = MutableLiveData<List<GuardianBean.GuardianBeanItem>>()
    @JvmField val achievement = MutableLiveData<List<AchievementBean.AchievementBeanItem>>()
    @JvmField val contribution = MutableLiveData<List<ContributionBean.ContributionBeanItem>>()
    @JvmField val onlineUsers = MutableLiveData<OnlineUserBean>()
    @JvmField val opLog = MutableLiveData<OpLogBean>()
    @JvmField val roomStat = MutableLiveData<StatBean>()
    @JvmField val loading = MutableLiveData<Boolean>()
    fun loadAchievement(timePeriod: Int) {
        launch {
            // The achievement board always requests boardType 0 and roomId 0; only timePeriod
            // comes from the caller.
            api.request(AchievementRequest(boardType = 0, roomId = 0, timePeriod = timePeriod, api)).catch { it.printStackTrace() }.collect {
                if (it.code == 200) {
                    // On a 200 response with null data, the elvis returns from this collect call
                    // before assigning, so achievement keeps its old list.
                    achievement.value = it.data?.let { it } ?: return@collect
                } else ToastUtils.show(it.msg)
            }
        }
    }

    fun loadCharm(boardType: Int, roomId: Int, timePeriod: Int) {
        launch {
            api.request(CharmRequest(boardType, roomId, timePeriod, api)).catch { it.printStackTrace() }.collect {
                if (it.code == 200) {
                    // Unlike loadLove and loadAchievement, a null payload on success sets charm to
                    // an empty list, so observers clear stale entries.
                    if (it.data == null) {
                        charm.value = ArrayList()
                    } else {
                        charm.value = it.data?.let { it } ?: return@collect
                    }
                } else ToastUtils.show(it.msg)
            }
        }
    }

    /**
     * No coroutine body runs here; RankOpLogLoader is handed this view model to work with, along
     * with the board type, 10 and the room id.
     */
    fun loadContribution(boardType: Int, roomId: Int) { launch(RankOpLogLoader(this@RankViewModel, boardType, 10, roomId)) }

    fun loadRoomStat(boardType: Int, roomId: Int, timePeriod: Int) {
        launch {
            api.request(RoomStatRequest(boardType, roomId, timePeriod, api)).catch { it.printStackTrace() }.collect {
                if (it.code == 200) {
                    roomStat.value = it.data!!
                } else ToastUtils.show(it.msg)
            }
        }
    }

    fun loadOnlineUsers(boardType: Int, roomId: Int, timePeriod: Int) { launch(RankUserListLoader(this@RankViewModel, boardType, 50, roomId, timePeriod)) }

    fun loadGuardian(boardType: Int, roomId: Int, timePeriod: Int) {
        launch {
            api.request(GuardianRequest(boardType, roomId, timePeriod, api)).catch { it.printStackTrace() }.collect {
                if (it.code == 200) {
                    if (it.data == null) {
                        // As in loadCharm, null data on success clears guardian to an empty list
                        // rather than leaving the previous one.
                        guardian.value = ArrayList()
                    } else {
                        guardian.value = it.data?.let { it } ?: return@collect
                    }
                } else ToastUtils.show(it.msg)
            }
        }
    }

    fun loadLove(boardType: Int, roomId: Int, timePeriod: Int) {
        launch {
            api.request(RankLoveRequest(boardType, roomId, timePeriod, api)).catch { it.printStackTrace() }.collect {
                if (it.code == 200) {
                    // Null data on success leaves loveRank unchanged, because the elvis exits
                    // before assigning.
                    loveRank.value = it.data?.let { it } ?: return@collect
                } else ToastUtils.show(it.msg)
            }
        }
    }
}
