package message.relation

import app.message.interaction.confirmRemoveRelation
import com.star.cosmo.common.db.ForceRemoveRelation
import com.star.cosmo.message.ui.system.SystemMessageActivity

/**
 * The answer to a relation-removal request in the system messages: 1 agrees to the removal, 2
 * rejects it. It is sent for the request's id, and the row shows the new status once the server
 * accepted it.
 */
class SystemMessageItemListener(private val activity: SystemMessageActivity) : (Pair<Int, ForceRemoveRelation>) -> Unit {
    override fun invoke(choice: Pair<Int, ForceRemoveRelation>) {
        val callback = if (choice.first == 1) RemoveRelationCallback(activity, choice) else RejectRelationCallback(activity, choice)
        activity.viewModel.confirmRemoveRelation(choice.second.apply_id, choice.first, callback)
    }
}
