/*
 * Builds a Handler on a given Looper that posts asynchronous messages, which are not held back by
 * synchronization barriers, and exposes a main-thread coroutine dispatcher built from it. The
 * handler is made by reflection: Handler.createAsync on API 28 and above, and the hidden
 * three-argument constructor below that. It falls back to a plain Handler when that constructor is
 * missing.
 */
package dispatcher

import kotlinx.coroutines.android.asCoroutineDispatcher
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object HandlerCompat {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any exception while building the main handler is caught, leaving Main null, so callers must
     * check for null before dispatching.
     */
    val Main: kotlinx.coroutines.android.HandlerDispatcher? = kotlin.runCatching {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrElse { null }

    @android.annotation.SuppressLint("PrivateApi")
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        val ret = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Handler.createAsync is invoked reflectively on API 28 and above
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            )
            method.invoke(null /* static */, looper) as Handler
        } else {
            // Only NoSuchMethodException is caught; any other reflection failure propagates to the
            // caller, or in Main's case turns into null.
            try {
                val constructor =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                // The third argument true makes the handler asynchronous; the callback is left
                // null.
                constructor.newInstance(looper, null /* callback */, true /* async */)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
        return ret
    }

}
