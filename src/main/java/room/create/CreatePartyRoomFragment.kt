package room.create

import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding.RoomFragmentLiveCreateBinding
import app.dialog.DialogClickHandler

/**
 * The create screen's 派对 page (SeatPagerAdapter page 0): the live page's form (cover, title,
 * notice, category, background) without its wishes, listing the categories and backgrounds of
 * party rooms; its start (DialogClickHandler kind 1) makes a party room, service type 2.
 */
class CreatePartyRoomFragment : CreateRoomFragment() {

    override val serviceType = 2

    override fun setupViews(binding: ViewBinding) {
        super.setupViews(binding)
        binding as RoomFragmentLiveCreateBinding
        binding.tvWish.visibility = View.GONE
        binding.rvWish.visibility = View.GONE
        binding.tvStart.setOnClickListener(DialogClickHandler(this, 1))
    }
}
