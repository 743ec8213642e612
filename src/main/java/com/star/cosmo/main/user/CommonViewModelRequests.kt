package com.star.cosmo.main.user

import androidx.lifecycle.viewModelScope
import app.ui2.FetchUserCenterFetch
import app.ui2.LocalFetchUserCenter
import app.ui2.UserBlackListFetch
import app.ui2.saveUserCenterCoroutine
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Loads [userId]'s home page data into [CommonViewModel.userCenterData]: the copy kept in the
 * local database first (when there is one), then the server's answer, which is stored for next
 * time. A failed request puts its message in [CommonViewModel.toastMessage].
 */
fun CommonViewModel.fetchUserInfoDetail(userId: Int) {
    viewModelScope.launch {
        repository.request<BaseResponse<UserCenterData>> { LocalFetchUserCenter(userId)(this) }
            .catch { }
            .collect { local ->
                val data = local.data
                if (local.code == 200 && data != null) userCenterData.postValue(data)
            }
        repository.request<BaseResponse<UserCenterData>> { FetchUserCenterFetch(userId, repository)(this) }
            .catch { toastMessage.postValue(it.message ?: "") }
            .collect { response ->
                val data = response.data
                if (response.code == 200 && data != null) {
                    userCenterData.postValue(data)
                    repository.request<String> { saveUserCenterCoroutine(data) }.catch { }.collect { }
                } else {
                    toastMessage.postValue(response.msg)
                }
            }
    }
}

/** Asks whether [userId] is on the logged-in user's black list; the answer goes to [callback]. */
fun CommonViewModel.fetchUserBlackList(userId: Int, callback: LiveRequestCallback<UserBlackListData>) {
    viewModelScope.launch {
        UserBlackListFetch(this@fetchUserBlackList, userId, callback)()
    }
}
