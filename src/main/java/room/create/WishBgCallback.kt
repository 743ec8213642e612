package room.create

import app.databinding.FragmentCreateRoomBinding
import app.room.ui.WishAdapter
import top.symimi.mycy.R

// Keeps the wish count text and the add footer in step with the wish list.
class WishBgCallback(
    private val fragment: CreateRoomFragment,
    private val binding: FragmentCreateRoomBinding
) : WishAdapter.WishListener {

    override fun onWishAdded() {
        binding.tvWishCount.text = fragment.getString(
            R.string.room_wish_bg,
            fragment.giftAdapter.data.size.toString()
        )
        // Three wishes is the cap: once reached, the add footer is removed.
        if (fragment.giftAdapter.data.size >= 3) {
            fragment.giftAdapter.removeAllFooterView()
        }
    }

    override fun onWishRemoved() {
        // Only adds a footer when none is present, so repeated removals never stack footers.
        if (fragment.giftAdapter.footerLayoutCount <= 0) {
            fragment.giftAdapter.addFooterView(fragment.createFooterView())
        }
        binding.tvWishCount.text = fragment.getString(
            R.string.room_wish_bg,
            fragment.giftAdapter.data.size.toString()
        )
    }
}
