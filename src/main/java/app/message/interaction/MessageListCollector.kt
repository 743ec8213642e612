/*
 * Runs buildAttach on every emitted XMessage before posting the whole list to the view model's
 * messages, so observers get the items only after that step.
 */
package app.message.interaction

import com.star.cosmo.common.db.XMessage
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class MessageListCollector<T>(
    private val model: SystemMessageViewModel
) : FlowCollector<T> {
    
    override suspend fun emit(value: T) {
        val list = value as List<XMessage>
        list.forEach {
            it.buildAttach()
        }
        model.messages.postValue(list)
    }
}
