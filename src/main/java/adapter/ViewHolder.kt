/*
 * Wraps a RecyclerView row view and caches child lookups by id in a SparseArray, so rebinding the
 * same holder skips findViewById after the first hit.
 */
package adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    // Caches looked-up child views by id
    val views: SparseArray<View> = SparseArray()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view: View? = views.get(viewId)
        // An id with no matching child stores null, so it is searched again on every call.
        if (view == null) {
            view = rootView.findViewById<View>(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewOrNull(viewId: Int): T? {
        var view: View? = views.get(viewId)
        if (view == null) {
            view = rootView.findViewById<View>(viewId)
            views.put(viewId, view)
        }
        // Returns null when no child has this id.
        return view as? T
    }
}
