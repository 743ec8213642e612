/*
 * Reacts to a successful reject request by showing a toast, setting the list item's attached
 * ForceRemoveRelation status to 2 and redrawing that row.
 */
package message.relation

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.db.ForceRemoveRelation
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.ui.system.SystemMessageActivity
import toast.ToastUtils

class RejectRelationCallback(
    private val activity: SystemMessageActivity,
    private val holder: Pair<Int, ForceRemoveRelation>
) : LiveRequestCallback<Int>(activity) {
    override fun onSuccessful(response: BaseResponse<Int>) {
        ToastUtils.show("已拒绝")
        val adapter = activity.adapter
        // The row is found by the relation's pos, which must still match its adapter position when
        // the response arrives.
        val bean = adapter.data[holder.second.pos]
        if (bean != null) {
            (bean.attachObject as ForceRemoveRelation).apply { status = 2 }
                .let { bean.attachObject = it }
            adapter.notifyItemChanged(holder.second.pos)
        }
    }
}
