package com.star.cosmo.common.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.common.bean.BaseResponse

/**
 * Carries a request's outcome from the worker back to the screen: the request posts either its
 * [BaseResponse] or the [Throwable] that ended it, and the callback, observed on [owner]'s
 * lifecycle, hands it to [onSuccessful] or [onFailure] on the main thread while the screen is
 * active.
 */
abstract class LiveRequestCallback<T>(owner: LifecycleOwner) {

    private val result = MutableLiveData<Any>()

    init {
        result.observe(owner) { value ->
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is Throwable -> onFailure(value)
                is BaseResponse<*> -> onSuccessful(value as BaseResponse<T>)
            }
        }
    }

    /** Posts a [BaseResponse] or a [Throwable]; callable from any thread. */
    fun postValue(value: Any) {
        result.postValue(value)
    }

    abstract fun onSuccessful(response: BaseResponse<T>)

    /** Logs the failure and tells the user that the request did not go through. */
    open fun onFailure(throwable: Throwable) {
        LogUtils.e(throwable)
        ToastUtils.showShort(throwable.message ?: "网络异常")
    }
}
