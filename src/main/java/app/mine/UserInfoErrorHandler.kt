/*
 * Logs the failure with its stack trace under the MineViewModel tag.
 */
package app.mine

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal val UserInfoErrorHandler: suspend FlowCollector<*>.(Throwable) -> Unit = {
    Log.e("MineViewModel", it.message, it)
}
