package app.search.result

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import top.symimi.mycy.R

/** The search page's history: one chip per earlier keyword. */
class SearchHistoryAdapter(list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_item_history, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_history, item)
    }
}
