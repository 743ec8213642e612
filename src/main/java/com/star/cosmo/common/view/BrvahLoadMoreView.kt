/*
 * Supplies the load-more footer row for a list, inflated from brvah_quick_view_load_more. The base
 * class builds the row through getRootView, then looks up each state view by id in the same holder
 * to show loading, complete, end or failure.
 */
package com.star.cosmo.common.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import top.symimi.mycy.R

class BrvahLoadMoreView : BaseLoadMoreView() {

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        val loadMoreEndView = holder.getView<FrameLayout>(R.id.load_more_load_end_view)
        // Throws unless the end view's first child is a TextView; the fixed text overwrites the
        // layout's text on every call.
        val textView = loadMoreEndView.getChildAt(0) as TextView
        textView.text = "加载完毕"
        return loadMoreEndView
    }

    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.brvah_quick_view_load_more)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
