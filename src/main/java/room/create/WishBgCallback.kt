/*
 * Handles wish add and remove callbacks from the adapter. The count text always shows
 * giftAdapter.data.size. The add footer is shown only while fewer than three wishes exist.
 */
package room.create

import app.databinding.RoomFragmentLiveCreateBinding
import app.room.ui.WishAdapter
import top.symimi.mycy.R

// Keeps the wish count text and the add footer in step with the wish list.
class WishBgCallback(
    private val fragment: CreateRoomFragment,
    private val binding: RoomFragmentLiveCreateBinding
) : WishAdapter.WishListener {

    override fun onWishAdded() {
        binding.tvWish.text = fragment.getString(
            R.string.room_wish_bg,
            fragment.giftAdapter.data.size.toString()
        )
        // Once the count reaches three (for example, adding the third wish makes size 3), the
        // footer is removed so no more wishes can be added.
        if (fragment.giftAdapter.data.size >= 3) {
            fragment.giftAdapter.removeAllFooterView()
        }
    }

    override fun onWishRemoved() {
        // Adds a footer only when none is present, so repeated removals never stack duplicate
        // footers.
        if (fragment.giftAdapter.footerLayoutCount <= 0) {
            fragment.giftAdapter.addFooterView(fragment.createFooterView())
        }
        // Refreshes the count after the footer check, using the size after removal.
        binding.tvWish.text = fragment.getString(
            R.string.room_wish_bg,
            fragment.giftAdapter.data.size.toString()
        )
    }
}
