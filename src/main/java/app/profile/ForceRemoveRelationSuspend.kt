package app.profile

import app.main.repository.forceRemoveRelation
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.main.user.MyRelationshipViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

/**
 * Unlike the other removal calls, errors are logged and their message is posted to statusMessage.
 */
suspend fun MyRelationshipViewModel.forceRemoveRelation(userId: Int, relationId: Int, callback: LiveRequestCallback<Int>) { repository.request<BaseResponse<*>> { forceRemoveRelation(this, userId, relationId, repository) }.catch { Log.e("MineViewModel", it.message, it)
    statusMessage.postValue(it.message.toString())
}.collect {
    // Only code 200 reaches callback. Any other code shows the server message.
    if (it.code == 200) {
        callback.postValue(BaseResponse(null, it.code, "", 0, 0))
    }else{
        ToastUtils.show(it.msg)
    }
} }
