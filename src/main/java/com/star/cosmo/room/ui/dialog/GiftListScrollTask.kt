package com.star.cosmo.room.ui.dialog

import adapter.GiftFragmentAdapter
import gift.GiftListScrollRunnable
import gift.RoomSelectGiftFragment

class GiftListScrollTask(val dialog: RoomSelectGiftDialog): Function0<Unit> {
    override fun invoke() {
        // The cast is unchecked; a null view pager or a different adapter type throws here.
        val adapter = dialog.viewPager?.adapter as GiftFragmentAdapter
        if (adapter.fragments.size > 4) {
            val fragment: RoomSelectGiftFragment = adapter.fragments[4] as RoomSelectGiftFragment
            fragment.binding?.listView?.post(
                GiftListScrollRunnable(
                    fragment
                )
            )
        }

    }
}
