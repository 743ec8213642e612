package com.star.cosmo.square.ui

import androidx.lifecycle.MutableLiveData
import app.square.coroutines.fetchMoments
import app.square.coroutines.fetchBanners
import com.star.cosmo.common.LoadingState
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.BannerListItem
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsData
import viewmodel.BaseViewModel

/**
 * View model of the moments lists (recommended, following, a user's own): the request jobs in
 * app.square.coroutines call [repository] and post their results and errors here.
 */
class SquareRecommondViewModel(val repository: SquareRepository) : BaseViewModel() {

    val loadingState = MutableLiveData<LoadingState>()
    val moments = MutableLiveData<MomentsData>()
    val momentsError = MutableLiveData<String>()
    val banners = MutableLiveData<List<BannerListItem>>()
    val bannerError = MutableLiveData<String>()
    val likeResult = MutableLiveData<String>()
    val likeError = MutableLiveData<String>()
    val addAttentionResult = MutableLiveData<Empty>()
    val addAttentionError = MutableLiveData<String>()
    val deleteMomentResult = MutableLiveData<Int>()
    val deleteMomentError = MutableLiveData<String>()

    /** Loads one page of moments into [moments]. */
    suspend fun fetchMoments(param: MomentListParam) = fetchMoments(this, param)

    /** Loads the square banners into [banners]. */
    suspend fun fetchBanners() = fetchBanners(this)
}
