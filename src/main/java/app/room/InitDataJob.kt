/*
 * A suspend function object whose only work is manager.fetchDataFromNetwork(0); scope and
 * completion are ignored.
 */
package app.room

class InitDataJob(private val manager: DecorationManager, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        manager.fetchDataFromNetwork(0)
    }
}
