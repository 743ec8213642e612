/*
 * Sends the confirm-removal request with userId and relationId in their declared order. On code
 * 200, callback gets a new response that carries only that code; any other code shows the server's
 * message as a toast.
 */
package app.profile

import app.main.repository.confirmRemoveRelation
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.main.user.MyRelationshipViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

/**
 * Flow errors are caught and shown as a toast.
 */
suspend fun MyRelationshipViewModel.confirmRemoveRelation(userId: Int, relationId: Int, callback: LiveRequestCallback<Int>) { repository.request<BaseResponse<*>> { confirmRemoveRelation(this, userId, relationId, repository) }.catch {
    // orEmpty keeps a null message from reaching the toast.
    ToastUtils.show(it.message.orEmpty())
}.collect {
    if (it.code == 200) {
        callback.postValue(BaseResponse(null, it.code, "", 0, 0))
    }else{
        ToastUtils.show(it.msg)
    }
} }
