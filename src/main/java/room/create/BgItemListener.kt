package room.create

import app.room.ui.LiveBgAdapter
import com.star.cosmo.room.bean.RoomBgBeanItem

/**
 * A background picked on the create-room screen: its path is the background the room is created
 * with.
 */
class BgItemListener(private val fragment: CreateRoomFragment) : LiveBgAdapter.OnBgSelectListener {

    override fun onBgSelected(bg: RoomBgBeanItem) {
        fragment.viewModel.roomNotice.value = bg.path
    }
}
