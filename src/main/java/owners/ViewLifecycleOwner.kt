package owners

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * The lifecycle owner a view lives in: the one set on its view tree (a fragment's view or an
 * activity's content), or else the activity its context belongs to.
 */
val View.viewLifecycleOwner: LifecycleOwner
    get() = findViewTreeLifecycleOwner() ?: context.lifecycleOwner()
        ?: throw IllegalStateException("View $this is not inside a LifecycleOwner")

private fun Context.lifecycleOwner(): LifecycleOwner? {
    var ctx: Context? = this
    while (ctx != null) {
        if (ctx is LifecycleOwner) return ctx
        ctx = (ctx as? ContextWrapper)?.baseContext
    }
    return null
}
