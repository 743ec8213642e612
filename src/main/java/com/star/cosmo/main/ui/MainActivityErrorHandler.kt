/*
 * Shows the message of a failed response as a toast; a null argument is ignored and shows nothing.
 */
package com.star.cosmo.main.ui

import toast.ToastUtils
import com.star.cosmo.common.bean.BaseResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MainActivityErrorHandler : Lambda<Unit>(1), Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        p1?.let {
            // Any non-null value that is not a BaseResponse makes this cast throw
            // ClassCastException.
            val error = it as BaseResponse<*>
            ToastUtils.show(error.msg)
        }
    }
}
