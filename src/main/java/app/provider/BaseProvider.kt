package app.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Item provider base of the home list's Kotlin providers: the row's layout and item type are given
 * by functions, and clicks arrive without the position.
 */
abstract class BaseProvider : BaseItemProvider<Any?>() {

    abstract fun layoutId(): Int

    abstract fun itemViewType(): Int

    override val layoutId: Int
        get() = layoutId()

    override val itemViewType: Int
        get() = itemViewType()

    open fun onClick(helper: BaseViewHolder, view: View, item: Any?) {
    }

    open fun onLongClick(helper: BaseViewHolder, view: View, item: Any?): Boolean = false

    override fun onClick(helper: BaseViewHolder, view: View, data: Any?, position: Int) {
        onClick(helper, view, data)
    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: Any?, position: Int): Boolean =
        onLongClick(helper, view, data)
}
