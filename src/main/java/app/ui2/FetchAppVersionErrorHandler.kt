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
        val msg = (error as? HttpException)?.response()?.errorBody()?.string()
        // A null or non-JSON error body reaches the parser as is; when no result comes back,
        // the exception's own message is shown.
        val bean = runCatching { GsonUtils.fromJson(msg, BaseResponse::class.java) }.getOrNull()
        viewModel.errorMessage.value = bean?.msg ?: error.message
    }
}
