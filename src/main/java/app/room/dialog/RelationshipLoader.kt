/*
 * Loads the intimacy list for the seated user and shows up to three relations in the dialog's
 * relation layout. It hides the layout when there are none and toasts the message on a non-200
 * response.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.generateRelationView
import com.star.cosmo.common.ktx.typeRelationConvert
import com.star.cosmo.room.bean.Relationships

class RelationshipLoader(private val dialog: VoiceRoomPersonalDialog) {

    suspend fun load() {
        // A null apiService leaves baseResponse null, which fails the 200 check below; a null or
        // non-numeric seat userId throws here before any request is made.
        val baseResponse = dialog.apiService?.let {
            executeRequest(
                { fetchIntimacyList(it, org.json.JSONObject().put("user_id", dialog.seat.userId!!.toInt())) }
            )
        }
        if (baseResponse?.code != 200) {
            toast.ToastUtils.show(baseResponse?.msg)
            return
        }
        val relationships = baseResponse?.data as Relationships?
        if (relationships == null || relationships.list.isNullOrEmpty()) {
            views.ViewUtils.setVisible(dialog.binding.relationLayout, false)
            return
        }
        // At most the first three relations are shown
        val list = relationships.list.run {
            if (size > 3) {
                subList(0, 3)
            } else {
                this
            }
        }
        val binding = dialog.binding
        views.ViewUtils.setVisible(binding.relationLayout, true)
        // Each relation view is told whether it is the last one, so with three relations only
        // index 2 gets true.
        list.forEachIndexed { i, it ->
            val generateRelationView = generateRelationView(
                i == list.size - 1,
                typeRelationConvert(it.relation_id),
                it.avatar,
                it.user_id,
                dialog.requireContext()
            )
            binding.relationLayout.addView(generateRelationView)
        }
    }
}
