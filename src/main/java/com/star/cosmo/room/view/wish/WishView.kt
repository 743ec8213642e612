/*
 * Shows wishes in a looping banner that hides itself when empty and reports taps to
 * mWishViewListener. The first setData call builds the adapter over list; later calls edit that
 * same list in place and then refresh the adapter.
 */
package com.star.cosmo.room.view.wish

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.room.bean.Wish
import com.youth.banner.Banner
import views.ViewUtils
import top.symimi.mycy.R
import ui.WishAdapter

class WishView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    interface OnWishClickListener {
        fun onWishClick(wish: Wish)
    }

    private val banner: Banner<Wish, WishAdapter>
    var mWishViewListener: OnWishClickListener? = null
    var adapter: WishAdapter? = null
    /**
     * The adapter holds this same list object, so later updates must change it in place rather
     * than reassign it.
     */
    var list: MutableList<Wish> = mutableListOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.room_live_wish_view, this, true)
        banner =findViewById<Banner<Wish, WishAdapter>>(R.id.banner)
    }


    fun setData(wishList: List<Wish>) {
        if (adapter == null) {
            list = wishList.toMutableList()
            adapter = WishAdapter(list)
            banner.setAdapter(adapter)
                .setLoopTime(10000)
                .addBannerLifecycleObserver(ActivityUtils.getTopActivity() as FragmentActivity)
                .setOnBannerListener { data, _ -> mWishViewListener?.onWishClick(data as Wish) }
        } else {
            // Updates match by gift_id; incoming wishes not already in list are skipped, so no new
            // entries appear after the first call.
            wishList.forEach {
                val needRemove = list.firstOrNull { wish -> wish.gift_id == it.gift_id }
                if(needRemove==null) return@forEach
                // A fulfilled wish leaves the banner: real_num 5 of wish_num 5 removes it, while 3
                // of 5 only updates its count.
                if(it.real_num == it.wish_num) {
                    list.remove(needRemove)
                }else {
                    needRemove.real_num = it.real_num
                }
            }
        }
        if (list.isEmpty()) {
            ViewUtils.setVisible(this,false)
        } else {
            ViewUtils.setVisible(this,true)
            adapter?.notifyDataSetChanged()
        }
    }
}
