package com.star.cosmo.search.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.search.task.SearchRepository
import app.search.task.followCoroutine
import app.search.task.searchCoroutine
import com.star.cosmo.search.bean.ResultEntity
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

/**
 * View model of the search page: [search] fills [resultsLiveData] with the matching rooms, then
 * users; [follow] follows a user and marks that user's entry followed.
 */
class SearchViewModel(val repository: SearchRepository) : BaseViewModel() {

    val resultsLiveData = MutableLiveData<List<ResultEntity>>()

    fun search(keyword: String) {
        viewModelScope.launch { searchCoroutine(keyword) }
    }

    fun follow(userId: Int) {
        viewModelScope.launch { followCoroutine(userId) }
    }
}
