package com.star.cosmo.mine.ui

import androidx.lifecycle.MutableLiveData

import com.star.cosmo.mine.bean.UserInfoBean

import app.mine.MineApiHolder

import viewmodel.BaseViewModel

/**
 * State of the Mine tab: the user's info, and the live-room id the room requests find (coinCount
 * from the create-room check, badgeCount from the status refresh). The requests live in app.mine
 * (userInfoCoroutine, relationStatisticsCoroutine, liveRoomCheckCoroutine, liveRoomStatusCoroutine).
 */
class MineViewModel(val repository: MineApiHolder) : BaseViewModel() {
    val userInfo = MutableLiveData<UserInfoBean>()
    val coinCount = MutableLiveData<Int>()
    val badgeCount = MutableLiveData<Int>()
}
