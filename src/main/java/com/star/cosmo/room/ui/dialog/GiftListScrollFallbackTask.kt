package com.star.cosmo.room.ui.dialog

import adapter.GiftFragmentAdapter
import gift.GiftListScrollRunnable
import gift.RoomSelectGiftFragment

class GiftListScrollFallbackTask(val dialog: RoomSelectGiftDialog): Function0<Unit> {
    override fun invoke() {
        val adapter = dialog.viewPager?.adapter as GiftFragmentAdapter
        if (adapter.fragments.size > 4) {
            // Only the fifth page is scrolled, posted so it runs after the list's pending layout.
            val fragment: RoomSelectGiftFragment = adapter.fragments[4] as RoomSelectGiftFragment
            fragment.binding?.listView?.post(
                GiftListScrollRunnable(
                    fragment
                )
            )
        }

    }
}
