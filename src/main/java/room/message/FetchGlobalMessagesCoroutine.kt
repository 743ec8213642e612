package room.message

import android.util.Log
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * FetchGlobalMessagesCoroutine is a class that fetches global messages asynchronously.
 *
 * @param repository Repository for room messages.
 **/
class FetchGlobalMessagesCoroutine(private val repository: RoomMessageRepository) {
    /**
     * Fetches global messages asynchronously.
     *
     * @param collector the collector to emit the messages
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<V2TIMMessage>>
    ) {
        repository.run {
            val tag = repositoryName
            android.util.Log.d(tag, "lastGlobalMsg " + lastMessage?.msgID)
            // Suspends until the callback resumes the continuation with the result. The result is
            // then emitted to the collector.
            suspendCancellableCoroutine { continuation ->
                V2TIMManager.getMessageManager().getGroupHistoryMessageList(
                    "@TGS#_WorldChannel",
                    130,
                    lastMessage,
                    MessageLoadCallback(this, continuation)
                )
                // On cancellation the handler is only registered. The SDK request already sent is
                // not withdrawn.
                continuation.invokeOnCancellation(DiscardErrorHandler.INSTANCE)
            }
        }.also { collector.emit(it) }
    }

}
