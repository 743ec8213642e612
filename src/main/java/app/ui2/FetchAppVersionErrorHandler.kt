package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ui.CommonViewModel
import android.util.Log
import retrofit2.HttpException
import com.blankj.utilcode.util.GsonUtils

class FetchAppVersionErrorHandler(private val viewModel: CommonViewModel) {
    suspend fun handle(error: Throwable) {
        Log.e(viewModel.tag, error.message, error)
        // The server's message comes as a BaseResponse JSON in the error body
        val msg = (error as HttpException).response()?.errorBody()?.string()
        // A null or non-JSON error body reaches the parser as is; the result is dereferenced
        // unchecked.
        val bean = GsonUtils.fromJson(msg, BaseResponse::class.java)
        viewModel.errorMessage.value = bean.msg
    }
}
