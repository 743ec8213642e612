package com.star.cosmo.square.ui

import androidx.lifecycle.MutableLiveData
import app.square.api.SquareApiService
import viewmodel.BaseViewModel

/**
 * View model of the publish page (PublishPosterActivity): publishing goes through [repository];
 * [publishResult] receives the server's answer or the exception of a failed call.
 */
class PublishPosterViewModel(val repository: SquareRepository) : BaseViewModel() {

    lateinit var squareApi: SquareApiService

    val publishResult = MutableLiveData<Any>()
}
