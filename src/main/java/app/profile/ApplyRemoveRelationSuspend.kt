package app.profile

import app.main.repository.applyRemoveRelation
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.main.user.MyRelationshipViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

/**
 * On a flow error the message is shown as a toast; callback is not called, as its caller takes
 * any response it gets as an accepted application.
 */
// As the first commit's call has it, relationId (the detail screen's relation_id extra, the partner) goes as
// target_user_id and userId (its relation_type, the relation's kind) as relation_id.
suspend fun MyRelationshipViewModel.applyRemoveRelation(userId: Int, relationId: Int, callback: LiveRequestCallback<Int>) { repository.request<BaseResponse<*>> { applyRemoveRelation(this, relationId, userId, repository) }.catch {
    val msg = it.message ?: it.toString()
    ToastUtils.show(msg)
}.collect {
    var msg = it.msg
    if (it.code == 200) {
        // On success the server message is replaced by local text, and callback receives an empty
        // response.
        msg = "申请成功，待对方同意"
        callback.postValue(BaseResponse(null, it.code, "", 0, 0))
    }
    ToastUtils.show(msg)
} }
