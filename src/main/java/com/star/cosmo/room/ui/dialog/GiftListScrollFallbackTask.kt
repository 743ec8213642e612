/*
 * When invoked, takes the fragment at index 4 of the dialog pager's WishPagerAdapter and posts a
 * GiftListScrollRunnable for it onto that fragment's rv_list RecyclerView.
 */
package com.star.cosmo.room.ui.dialog

import app.room.ui.WishPagerAdapter
import gift.GiftListScrollRunnable
import app.room.gift.GiftListFragment

class GiftListScrollFallbackTask(val dialog: RoomSelectGiftDialog): Function0<Unit> {
    override fun invoke() {
        val adapter = dialog.viewPager?.adapter as WishPagerAdapter
        // Index 4 needs at least five fragments; with four or fewer, nothing is posted.
        if (adapter.fragments.size > 4) {
            val fragment: GiftListFragment = adapter.fragments[4] as GiftListFragment
            fragment.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(top.symimi.mycy.R.id.rv_list)?.post(
                GiftListScrollRunnable(
                    fragment
                )
            )
        }

    }
}
