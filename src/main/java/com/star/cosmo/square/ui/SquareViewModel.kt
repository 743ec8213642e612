package com.star.cosmo.square.ui

import androidx.lifecycle.MutableLiveData
import com.star.cosmo.common.LoadingState
import viewmodel.BaseViewModel

/**
 * View model of the square tab host (SquareFragment): it only carries the loading state the host
 * observes; the pages have their own [SquareRecommondViewModel].
 */
class SquareViewModel(val repository: SquareRepository) : BaseViewModel() {

    @JvmField
    val loadingState = MutableLiveData<LoadingState>()
}
