package app.profile

import app.main.repository.buyCoupleLink as buyCoupleLinkRequest
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import toast.ToastUtils

suspend fun ChooseRelationDialog.buyCoupleLink() {
    // If apiViewModel is null, no request is sent and result is null, so the else branch toasts a
    // null message.
    val result = apiViewModel?.run {
        // selectedItem must be set before this is called, or this throws NullPointerException.
        val cpId = selectedItem!!.id
        val relationType = relationType

        executeRequest {
            buyCoupleLinkRequest(
                this,
                JSONObject().apply {
                    put("cp_id", cpId)
                    put("attention_id", relationType)
                }
            )
        }
    }


    when {
        // The dialog is dismissed only on code 200.
        result?.code == 200 -> {
            onSelected?.invoke("")
            dismiss()
        }
        else -> {
            ToastUtils.showToast(result?.msg)
        }
    }
}
