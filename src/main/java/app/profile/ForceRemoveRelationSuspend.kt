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
// As the first commit's call has it, relationId (the detail screen's relation_id extra, the partner) goes as
// target_user_id and userId (its relation_type, the relation's kind) as relation_id.
suspend fun MyRelationshipViewModel.forceRemoveRelation(userId: Int, relationId: Int, callback: LiveRequestCallback<Int>) { repository.request<BaseResponse<*>> { forceRemoveRelation(this, relationId, userId, repository) }.catch { Log.e("MineViewModel", it.message, it)
    statusMessage.postValue(it.message.toString())
}.collect {
    // Only code 200 reaches callback. Any other code shows the server message.
    if (it.code == 200) {
        callback.postValue(BaseResponse(null, it.code, "", 0, 0))
    }else{
        ToastUtils.show(it.msg)
    }
} }
