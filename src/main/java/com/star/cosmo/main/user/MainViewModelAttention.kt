package com.star.cosmo.main.user

import app.main.repository.attention as followRequest
import app.main.repository.cancelAttention as unfollowRequest
import app.util.launch
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.main.ui.MainViewModel
import com.star.cosmo.mine.bean.Empty
import kotlinx.coroutines.flow.catch

/**
 * Follows [userId] (v1/relation/follow) for the home page: a 200 answer posts emptyData, any
 * other answer or a failed request posts its message to stringData.
 */
fun MainViewModel.attention(userId: Int) {
    launch {
        repository.request<BaseResponse<*>> { followRequest(this, userId, repository) }
            .catch { stringData.value = "网络异常" }
            .collect { if (it.code == 200) emptyData.value = Empty("") else stringData.value = it.msg }
    }
}

/**
 * Unfollows [userId] (v1/relation/unfollow): a 200 answer posts emptyStatus, any other answer or
 * a failed request posts its message to stringData.
 */
fun MainViewModel.cancelAttention(userId: Int) {
    launch {
        repository.request<BaseResponse<*>> { unfollowRequest(this, userId, repository) }
            .catch { stringData.value = "网络异常" }
            .collect { if (it.code == 200) emptyStatus.value = Empty("") else stringData.value = it.msg }
    }
}
