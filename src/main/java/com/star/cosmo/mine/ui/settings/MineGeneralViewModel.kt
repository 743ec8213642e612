/*
 * Sends a personal-info update through the injected repository and reports the outcome through
 * LiveData fields that the UI observes. updatePersonalInfo runs in the view model's coroutine
 * scope and gets a flow from repository.request. It routes each emitted response by its code to
 * either updateResult or errorMessage. The avatar, nickname and userInfo fields are not written by
 * this class.
 */
package com.star.cosmo.mine.ui.settings

import androidx.lifecycle.MutableLiveData

import com.star.cosmo.mine.bean.Avatar
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.Nickname
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.bean.UserInfoBean

import app.mine.MineApiHolder
import app.mine.personalInfoUpdateCoroutine

import app.util.launchInViewModel

import kotlinx.coroutines.flow.catch

import viewmodel.BaseViewModel

class MineGeneralViewModel(val repository: MineApiHolder) : BaseViewModel() {
    @JvmField val avatar = MutableLiveData<Avatar>()
    @JvmField val avatarResult = MutableLiveData<String>()
    @JvmField val nickname = MutableLiveData<Nickname>()
    @JvmField val nicknameResult = MutableLiveData<String>()
    @JvmField val userInfo = MutableLiveData<UserInfoBean>()
    @JvmField val updateResult = MutableLiveData<Empty>()
    @JvmField val errorMessage = MutableLiveData<String>()

    fun updatePersonalInfo(param: UpdateUserInfoParam){
        launchInViewModel {
            repository.request { personalInfoUpdateCoroutine(repository, param, this) }.catch {
                // Only thrown failures reach this block, and they post a fixed message rather than
                // any server text.
                errorMessage.value = "网络异常"
            }.collect { data ->
                if (data.code != 200) {
                    errorMessage.value = data.msg
                } else {
                    updateResult.value = data.data
                }
            }
        }

    }

}
