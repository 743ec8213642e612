/*
 * Shows one page of gifts as a four-column grid and reports the tapped gift to its owner through
 * onGiftSelected. The view is inflated in onCreateView, and onViewCreated sets up the grid before
 * giving the adapter a mutable copy of list. That copy holds the same item objects, so selection
 * flags set through the adapter also show in list.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean

/**
 * The defaults make the no-argument constructor that the system re-creates a page with; such a
 * page is attached to no pager (the gift panel is a popup and makes its pages again) and shows
 * nothing.
 */
class SelectGiftFragment(
    val list: List<GiftListBean.GiftListBeanItem> = emptyList(),
    val index: Int = 0,
    val onGiftSelected: (GiftListBean.GiftListBeanItem) -> Unit = {}
) : Fragment() {
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var adapter: GiftListAdapter

    private fun initRv() {
        adapter = GiftListAdapter(R.layout.item_gift, arrayListOf())
        val layoutManager = GridLayoutManager(mRecyclerView.context,4)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = adapter
        // Every item is cleared first, so the toggle below always turns the tapped one on: tapping
        // position 2 leaves only item 2 selected, which makes the grid single-choice.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data as List<GiftListBean.GiftListBeanItem>
            data.onEach {
                it.isSelect = false
            }
            data[position].isSelect = !data[position].isSelect
            adapter.notifyDataSetChanged()
            val item = list[position]
            // Page index 4 is the one whose gifts get marked as coming from the bag.
            if (index == 4) {
                item.isFromBag = true
            }
            onGiftSelected(
                item
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 返回你的Fragment布局
        return inflater.inflate(R.layout.fragment_gift_page, container, false)
    }

    @Suppress("INVISIBLE_SETTER")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView = view.findViewById(R.id.rv_list)
        initRv()
        adapter.data = list.toMutableList()
    }
}
