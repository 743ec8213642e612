/*
 * Mirrors the reject callback: on success it shows a toast, sets the attached ForceRemoveRelation
 * status to 1 and redraws that row.
 */
package message.relation

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.db.ForceRemoveRelation
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.ui.system.SystemMessageActivity
import toast.ToastUtils

class RemoveRelationCallback(
    private val activity: SystemMessageActivity,
    private val holder: Pair<Int, ForceRemoveRelation>
) : LiveRequestCallback<Int>(activity) {
    override fun onSuccessful(response: BaseResponse<Int>) {
        ToastUtils.show("已解除关系")
        val adapter = activity.adapter
        val bean = adapter.data[holder.second.pos]
        if (bean != null) {
            (bean.attachObject as ForceRemoveRelation).apply { status = 1 }
                .let { bean.attachObject = it }
            adapter.notifyItemChanged(holder.second.pos)
        }
    }
}
