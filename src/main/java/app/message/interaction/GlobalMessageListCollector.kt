/*
 * Filters each fetched page of IM messages and adds the kept ones to the view model's
 * tempMessages, fetching another page until enough have gathered. tempMessages is state shared
 * across these repeated fetches, so it is cleared only after the final post to globalMessages;
 * starting a second chain before the first finishes would mix both into one list.
 */
package app.message.interaction

import android.util.Log
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.flow.FlowCollector

internal class GlobalMessageListCollector<T>(
    private val model: SystemMessageViewModel,
    private val pullToRefresh: Boolean
) : FlowCollector<T> {
    
    override suspend fun emit(value: T) {
        val list = value as List<V2TIMMessage>
        Log.d(model.TAG, "lastGlobalMsg before ${list.size}")
        val globalList = ArrayList<V2TIMMessage>()
        // Keep text messages with content (type 1) and sticker custom messages (type 2)
        list.forEach {
            // A text message counts only when its text element is non-null and its text non-empty;
            // a custom message counts when the custom element's string form contains c2c_sticker.
            if ((1 == it.elemType && it.textElem != null && !android.text.TextUtils.isEmpty(
                    it.textElem.text
                )) ||
                (2 == it.elemType
                        && it.customElem.toString().contains("c2c_sticker"))
            ) {
                globalList.add(it)
            }
        }
        Log.d(model.TAG, "lastGlobalMsg add Size ${globalList.size}")
        model.tempMessages.addAll(globalList)
        // Keep fetching until at least 20 messages are gathered or a page comes back empty
        if (model.tempMessages.size < 20 && list.isNotEmpty()) {
            // Each call launches a new request; for example, pages keeping 8 and then 7 messages
            // give 15, so a third page is fetched, while an empty page ends the loop at any count.
            model.fetchGlobalMessageList(pullToRefresh)
        } else {
            Log.d(model.TAG, "lastGlobalMsg tempMsg Size ${model.tempMessages.size}")
            // toList posts a copy, so clearing tempMessages below does not empty what observers
            // receive; the first value of the pair is 1 for pull-to-refresh and 3 otherwise.
            model.globalMessages.postValue(
                (if (pullToRefresh) {
                    1
                } else {
                    3
                }) to model.tempMessages.toList()
            )
            model.tempMessages.clear()
        }
    }
}
