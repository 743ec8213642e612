package room.rank

import api.RankRemoveKickOutLoader
import app.util.launch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.room.bean.OnlineUserBean

/**
 * BanMicDialog's confirm ("enable") on a row of the room's kicked-out list (RoomRankFragment):
 * lifts that user's kick-out; on success the view model's loading signal reloads the list.
 */
class BanMicCallback(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: RoomRankFragment,
) : (String) -> Unit {
    override fun invoke(action: String) {
        val user = adapter.getItem(position) as OnlineUserBean.User
        val model = fragment.rankViewModel
        launch(model, RankRemoveKickOutLoader(model, fragment.getRoomId(), user.user_id))
    }
}
