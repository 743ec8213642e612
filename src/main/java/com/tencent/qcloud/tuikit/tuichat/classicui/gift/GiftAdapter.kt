package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean

class GiftAdapter(
    activity: FragmentActivity,
    val tempList: MutableList<MutableList<GiftListBean.GiftListBeanItem>>,
    val onGiftSelected: (GiftListBean.GiftListBeanItem) -> Unit
) : FragmentStateAdapter(activity) {

    val list = ArrayList<Fragment>()
    /**
     * The pager always has five pages, so tempList must hold at least five inner lists or
     * createFragment throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment {

        // Every page gets its own slice of tempList, and its index is passed along so the fragment
        // knows which slice it shows.
        val fragment = when (position) {
            0 -> SelectGiftFragment(tempList[position], position) {
                onGiftSelected.invoke(it)
            }
            1 -> SelectGiftFragment(tempList[position], position) {
                onGiftSelected.invoke(it)
            }
            2 -> SelectGiftFragment(tempList[position], position) {
                onGiftSelected.invoke(it)
            }
            3 -> SelectGiftFragment(tempList[position], position) {
                onGiftSelected.invoke(it)
            }
            4 -> SelectGiftFragment(tempList[position], position) {
                onGiftSelected.invoke(it)
            }
            else -> null
        }
        fragment?.apply {
            // The list is grown up to the page index, using this fragment as a stand-in for pages
            // not yet created, and the slot at the page index is then set to this fragment.
            while (this@GiftAdapter.list.size <= position) this@GiftAdapter.list.add(this)
            this@GiftAdapter.list[position] = this
        }
        // Positions stay within 0..4 because of getItemCount, so the null branch is never reached
        // and this cast succeeds.
        return fragment as Fragment
    }
}
