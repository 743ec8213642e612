/*
 * Runs as a no-argument function that casts the dialog pager's fifth fragment to GiftListFragment
 * and queues a GiftListScrollRunnable on its rv_list RecyclerView.
 */
package com.star.cosmo.room.ui.dialog

import app.room.ui.WishPagerAdapter
import gift.GiftListScrollRunnable
import app.room.gift.GiftListFragment

class GiftListScrollTask(val dialog: RoomSelectGiftDialog): Function0<Unit> {
    override fun invoke() {
        val adapter = dialog.viewPager?.adapter as WishPagerAdapter
        if (adapter.fragments.size > 4) {
            val fragment: GiftListFragment = adapter.fragments[4] as GiftListFragment
            // The ?. calls skip posting when the fragment has no view yet or rv_list is not found,
            // so the runnable is queued only on an existing RecyclerView.
            fragment.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(top.symimi.mycy.R.id.rv_list)?.post(
                GiftListScrollRunnable(
                    fragment
                )
            )
        }

    }
}
