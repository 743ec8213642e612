package com.star.cosmo.square.ui

import androidx.lifecycle.MutableLiveData
import com.star.cosmo.common.LoadingState
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.CommentListData
import viewmodel.BaseViewModel

/**
 * View model of a moment's detail page (CommentActivity): comments, comment likes, follows,
 * deletes and blocks go through [repository]; results and errors are posted here.
 */
class CommentViewModel(val repository: SquareRepository) : BaseViewModel() {

    val loadingState = MutableLiveData<LoadingState>()
    val commentList = MutableLiveData<CommentListData>()
    val commentListError = MutableLiveData<String>()
    val publishSuccess = MutableLiveData<Empty>()
    val publishError = MutableLiveData<String>()
    val likeSuccess = MutableLiveData<Empty>()
    val likeError = MutableLiveData<String>()
    val successData = MutableLiveData<Empty>()
    val errorMessage = MutableLiveData<String>()
    val deleteMomentsSuccess = MutableLiveData<Empty>()
    val deleteMomentsError = MutableLiveData<String>()
}
